/*
 * Holds one Koin instance that must be assigned before get is called, or access throws.
 */
package no.ixvora.chatsdk.chat.core

import org.koin.core.Koin

object MyIsolatedKoinContext {
	lateinit var koin: Koin

	inline fun <reified T : Any> get(): T = koin.get()
}
