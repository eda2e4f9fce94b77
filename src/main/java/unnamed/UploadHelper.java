/*
 * Per-app upload helpers: building the upload URL, checking a configured allowlist, and deciding
 * whether an event is sampled.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzgo;

public final class UploadHelper extends ServiceComponent {
	public final String buildUploadUrl(String appId) {
		ConfigStore configStore = service.a;
		com.google.android.gms.measurement.internal.b.G(configStore);
		String authorityPrefix = configStore.getAuthorityPrefix(appId);
		// With a prefix, the configured URL's authority A becomes prefix.A while path and query
		// are kept; with no prefix, the URL is returned unchanged.
		if(!TextUtils.isEmpty(authorityPrefix)) {
			Uri oldUri = Uri.parse((String) FlagRegistry.uploadUrl.get(null));
			Uri.Builder builder = oldUri.buildUpon();
			builder.authority(authorityPrefix + "." + oldUri.getAuthority());
			return builder.build().toString();
		}

		return (String) FlagRegistry.uploadUrl.get(null);
	}

	public static final boolean isInAllowlist(String appId) {
		String allowlist = (String) FlagRegistry.allowlistedAppIds.get(null);
		if(TextUtils.isEmpty(allowlist)) {
			return false;
		}

		// The allowlist is comma separated; entries are trimmed and compared ignoring case, and an
		// empty list admits nothing.
		String[] appIdArray = allowlist.split(",");
		for(int i = 0; i < appIdArray.length; ++i) {
			if(appId.equalsIgnoreCase(appIdArray[i].trim())) {
				return true;
			}
		}

		return false;
	}

	public final boolean isSampledIn(String appId, String eventName) {
		com.google.android.gms.measurement.internal.b service = this.service;
		ConfigStore configStore = service.a;
		com.google.android.gms.measurement.internal.b.G(configStore);
		zzgo clientAttrModel = configStore.getClientConfig(appId);
		// A missing client config or app record means the event is not sampled.
		if(clientAttrModel == null) {
			return false;
		}
		AppDataStore dataStore = service.c;
		com.google.android.gms.measurement.internal.b.G(dataStore);
		AppRecord appEventModel = dataStore.getAppRecord(appId);
		if(appEventModel == null) {
			return false;
		}
		// A sampling percentage of 100 keeps every event.
		if(clientAttrModel.zzv() && clientAttrModel.zzi().zza() == 100) {
			return true;
		}
		SamplingUtils sampler = ((AppMeasurementHost) host).samplingUtils;
		AppMeasurementHost.checkInitialized(sampler);
		if(sampler.isInSample(appId, appEventModel.getSamplingKey())) {
			return true;
		}
		// Falls back to the event name's hash: a hashCode of -1234 gives a remainder of -34,
		// absolute value 34, which passes a percentage of 50; an empty or null name never passes.
		return !TextUtils.isEmpty(eventName) && Math.abs(eventName.hashCode() % 100) < clientAttrModel.zzi().zza();
	}

	public UploadHelper(com.google.android.gms.measurement.internal.b service) {
		super(service);
	}
}
