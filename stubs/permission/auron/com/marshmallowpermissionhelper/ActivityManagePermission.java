// Stand-in for the marshmallow permission helper library, which no registry serves. It asks the
// system for the permissions not yet held and reports the answer to the PermissionResult.
package permission.auron.com.marshmallowpermissionhelper;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

public class ActivityManagePermission extends AppCompatActivity {
    private static final int PERMISSION_REQUEST = 1;
    private PermissionResult permissionResult;

    public void askCompactPermissions(String[] permissions, PermissionResult permissionResult) {
        this.permissionResult = permissionResult;
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
                return;
            }
        }
        permissionResult.permissionGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || permissionResult == null) {
            return;
        }
        // An empty answer means the request was cancelled.
        boolean denied = grantResults.length == 0;
        boolean foreverDenied = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                foreverDenied |= !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        if (foreverDenied) {
            permissionResult.permissionForeverDenied();
        } else if (denied) {
            permissionResult.permissionDenied();
        } else {
            permissionResult.permissionGranted();
        }
    }
}
