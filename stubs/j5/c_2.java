package j5;

/** Stand-in for the Mobile Ads SDK's AdListener: failed, impression, loaded, clicked. */
public abstract class c_2 {
    public void b(m_2 error) {}
    public void c() {}
    public void d() {}
    public void u() {}
}
