package savedata;

/** DAO of save_table; its Room implementation is SaveDao_Impl. */
public interface SaveDao {
}
