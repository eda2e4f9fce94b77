/*
 * Holds settings for one analytics measurement session. The constructor keeps the application
 * context and the timestamp. When a zzdh config is given, it also copies ids, flags and install
 * time from that config. It reads the data-collection default from the config's bundle only when
 * that bundle is present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdh;

public final class AnalyticsSettings {
    public final Context appContext;
    public String appId;
    public String appInstanceId;
    public String configId;
    public zzdh remoteConfig;
    public String gmpAppId;
    public Boolean dataCollectionEnabled;
    public long installTime;
    public final Long timestamp;
    /**
     * Stays true unless a config supplies its own value.
     */
    public boolean measurementEnabled = true;

    public AnalyticsSettings(Context context, zzdh config, Long timestamp) {
        Intrinsics.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.timestamp = timestamp;
        if (config != null) {
            this.remoteConfig = config;
            this.appId = config.zzf;
            this.appInstanceId = config.zze;
            this.gmpAppId = config.zzd;
            this.measurementEnabled = config.zzc;
            this.installTime = config.zzb;
            this.configId = config.zzh;
            BaseBundle bundle = config.zzg;
            if (bundle != null) {
                // dataCollectionEnabled stays null when there is no config or no bundle; a bundle
                // without the key yields true.
                this.dataCollectionEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
