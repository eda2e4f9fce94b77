/*
 * Holds the chatbot key, SDK configs and current language in memory; configs stay null until
 * initSettings is called.
 */
package no.ixvora.chatsdk.chat.domain.cache

import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.entites.Configs
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class CacheSettings(val chatBotKey: String, langCode: String): KoinComponent {
    internal var configs: Configs? = null
    internal var langCode="en"
    val settings: Configs?
        get() = configs
    val languageCode: String
        get() = langCode
    /**
     * The constructor parameter shadows the property, so this copies it over the "en" default;
     * initLanguage may replace it later.
     */
    init {
        this.langCode=langCode
    }
    fun initSettings(sdkConfigs: Configs) {
        this.configs = sdkConfigs
    }
    fun initLanguage(languageCode: String) {
        this.langCode = languageCode
    }

    override fun getKoin(): Koin {
        return  MyIsolatedKoinContext.koin
    }
}
