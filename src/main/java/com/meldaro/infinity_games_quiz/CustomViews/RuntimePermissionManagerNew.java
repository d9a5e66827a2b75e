/*
 * Checks the two external storage permissions for the wrapped activity and asks the system for any
 * missing ones in a single request. areAllPermissionsGranted returns true only when nothing needs
 * asking. A false result means a request dialog was started, and the answer arrives later through
 * the activity's permission result callback with request code 1001.
 */
package com.meldaro.infinity_games_quiz.CustomViews;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class RuntimePermissionManagerNew
{
    private static final int REQUEST_READ_WRITE_PERMISSION = 1001;
    private AppCompatActivity activity;

    public RuntimePermissionManagerNew(AppCompatActivity activity)
    {
        this.activity = activity;
    }

    public boolean areAllPermissionsGranted()
    {
        String[] mPermission =
                {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

        List<String> listPermissionsNeeded = new ArrayList<>();

        //loop to collect permissions which are not granted
        for (int i = 0; i < mPermission.length; i++)
        {
            String permission = mPermission[i];
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
            {
                // This is true when the user denied the permission before without blocking further
                // prompts. The toast is shown, but the permission is still requested.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
                {
                    Toast.makeText(activity, "Please Allow All Permissions", Toast.LENGTH_SHORT).show();

                }
                listPermissionsNeeded.add(permission);
            }
        }


        String[] permissionArr = new String[listPermissionsNeeded.size()];
        for (int i = 0; i < permissionArr.length; i++)
        {
            permissionArr[i] = listPermissionsNeeded.get(i);
        }

        // Returning false does not mean the permission was denied; the caller has to check again
        // after the result callback.
        if (permissionArr.length > 0)
        {
            ActivityCompat.requestPermissions(activity, permissionArr, REQUEST_READ_WRITE_PERMISSION);
            return false;
        } else
        {
            return true;
        }
    }

}
