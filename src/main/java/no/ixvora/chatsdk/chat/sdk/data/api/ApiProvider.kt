/*
 * Builds the network stack: an OkHttpClient with fixed timeouts and three interceptors feeds a
 * Gson-backed Retrofit, which then creates the Api and SettingsApi implementations.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import no.ixvora.chatsdk.chat.sdk.data.api.interceptors.AuthInterceptor
import no.ixvora.chatsdk.chat.sdk.data.api.interceptors.CommonHeadersInterceptor
import no.ixvora.chatsdk.chat.sdk.data.api.interceptors.LoggingInterceptor
import no.ixvora.chatsdk.chat.sdk.data.store.LocalDataStore

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Applied separately to connect, read and write, so each phase may take up to 30 seconds.
 */
private const val TIMEOUT = 30L // seconds

fun provideApi(retrofit: Retrofit): Api {
    return retrofit.create(Api::class.java)
}

fun provideOkHttpClient(
    authInterceptor: AuthInterceptor,
    commonHeadersInterceptor: CommonHeadersInterceptor,
    loggingInterceptor: LoggingInterceptor,
    localDataStore: LocalDataStore
): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
    // Application interceptors run in the order added. The logging interceptor receives the
    // request first and passes it on to auth and then common headers, so it sees the request
    // before those two act on it.
    builder.addInterceptor(loggingInterceptor)
    builder.addInterceptor(authInterceptor)
    builder.addInterceptor(commonHeadersInterceptor)
    return builder.build()
}

/**
 * Retrofit rejects a baseUrl that does not end in a slash. Relative paths such as auth/chat
 * resolve against it.
 */
fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
    val gson: Gson = GsonBuilder()
        .create()
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}

fun provideSettingsApi(retrofit: Retrofit): SettingsApi {
    return retrofit.create(SettingsApi::class.java)
}
