package unnamed

// The Retrofit services SwitchingProvider 82/87/105/116 make; no reader calls an endpoint of
// them yet, so they declare none.
interface UserSettingsApi
interface PlaybackApi
interface PromotionApi
interface MessagesApi
