package savedata;

/** DAO of save_table; its Room implementation is androidx.fragment.app.f_2. */
public interface SaveDao {
}
