/*
 * Its static initializer builds the ServiceApi named "LocationServices.API" from a new builder and
 * key. It then creates three Play services location objects and keeps none of them.
 */
package unnamed;

import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzz;

public abstract class LocationServicesHolder
{
	public static final ServiceApi API;
	
	static
	{
		ServiceApiKey clientKey = new ServiceApiKey();
		ServiceApiBuilder clientBuilder = new ServiceApiBuilder(10);
		API = new ServiceApi("LocationServices.API", clientBuilder, clientKey);
		new zzz();
		new zzaf();
		new zzbi();
	}
}
