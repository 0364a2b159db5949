package l5;

/** Stand-in for the Mobile Ads SDK's load callback: a failure or the loaded ad. */
public abstract class a_2 {
    public abstract void a(j5.m_2 error);

    public abstract void b(Object ad);
}
