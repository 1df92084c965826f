// Stand-in for the marshmallow permission helper library, which no registry serves: the answer to
// one askCompactPermissions call.
package permission.auron.com.marshmallowpermissionhelper;

public interface PermissionResult {
    void permissionGranted();

    void permissionDenied();

    void permissionForeverDenied();
}
