/*
 * Client startup hook whose initializer runs and does nothing.
 */
package name.modid;

import net.fabricmc.api.ClientModInitializer;

public class MoremaceenchantsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

	}
}
