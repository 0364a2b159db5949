package permission;

/** Stand-in for a permission helper's answer callback: whether the permission was granted. */
public interface PermissionCallback {
    void onPermissionResult(boolean granted);
}
