/*
 * Wraps one parsed service config and, on toSpec, pairs it with the default style in a new
 * GoogleSignInRequestBuilder.
 */
package unnamed;

public final class ConfigSource extends ConfigSelector {
   public final ParsedServiceConfig config;

   public ConfigSource(ParsedServiceConfig config) {
      super();
      this.config = config;
   }

   @Override
   public final GoogleSignInRequestBuilder toSpec() {
      ParsedServiceConfig config = this.config;
      ErrorBanner.checkNotNull(config, "config");
      return new GoogleSignInRequestBuilder(StyleDefaults.DEFAULT, config);
   }
}
