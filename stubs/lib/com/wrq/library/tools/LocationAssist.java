/* Stand-in for the helper library com.wrq.library (not served by any registry): one location fix with its city. */
package com.wrq.library.tools;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Reads the device location from Android's LocationManager (the last known fix, else one new fix)
 * and its city from Geocoder, and hands both to the listener as an AMapLocation. The caller holds
 * the location permissions.
 */
public class LocationAssist {
    private final Context context;
    private AMapLocationListener listener;

    public LocationAssist(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = manager.getProviders(true);
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                deliver(location);
                return;
            }
        }
        if (!providers.isEmpty()) {
            manager.requestSingleUpdate(providers.get(0), this::deliver, Looper.getMainLooper());
        }
    }

    private void deliver(Location location) {
        String city = "";
        int errorCode = 0;
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                city = addresses.get(0).getLocality();
            }
        } catch (IOException e) {
            // no network for the city lookup: the location is handed on with an error code
            errorCode = 1;
        }
        listener.onLocationChanged(new AMapLocation(location, city, errorCode));
    }
}
