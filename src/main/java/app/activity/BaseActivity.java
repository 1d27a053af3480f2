/*
 * An AppCompatActivity base that, once the base context is attached, serves Resources from a
 * ResourceBridge instead of the framework. Most lifecycle calls go straight to the superclass.
 * Exceptions thrown by setContentView and onResume are caught.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import resources.ResourceBridge;

public class BaseActivity extends AppCompatActivity {

    /**
     * Null until attachBaseContext runs with a non-null context. While it is null, getResources
     * returns the framework resources.
     */
    public ResourceBridge resourceOverride;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void setContentView(int layoutResID) {
        // Any Exception thrown while setting the layout is caught and dropped, and the activity
        // goes on without that content.
        try {
            super.setContentView(layoutResID);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // super runs first, so the base context is attached before the override is built.
        super.attachBaseContext(newBase);
        if (newBase != null) {
            this.resourceOverride = ResourceBridge.create(newBase);
        }
    }

    @Override
    public final Resources getResources() {
        Resources override = this.resourceOverride;
        if (override == null) {
            return super.getResources();
        }
        return override;
    }

    @Override
    public final void onResume() {
        // Exceptions from super.onResume are caught and not rethrown.
        try {
            super.onResume();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
