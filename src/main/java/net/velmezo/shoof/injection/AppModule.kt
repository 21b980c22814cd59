package net.velmezo.shoof.injection

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.velmezo.shoof.data.local.AppDatabase
import net.velmezo.shoof.data.local.FavoriteDao
import net.velmezo.shoof.data.local.ProgramDao
import net.velmezo.shoof.data.local.TagsDao
import net.velmezo.shoof.data.local.VideoDao
import net.velmezo.shoof.data.remote.ApiInterface
import net.velmezo.shoof.data.remote.ApiMatchInterface
import net.velmezo.shoof.data.remote.ApiTokenRefresh
import net.velmezo.shoof.session.SessionManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiService
import unnamed.AppConfig

/**
 * The app-wide objects: the HTTP services on the backend's base URLs and the Room database with
 * its DAOs. Every call carries the stored access token; a 401 is answered by TokenAuthenticator,
 * whose refresh service runs on a client without the authenticator.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** Adds "Authorization: Bearer <token>" while a token is stored. */
    private val bearerToken = Interceptor { chain ->
        val token = SessionManager.token
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        chain.proceed(request)
    }

    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideApiTokenRefresh(): ApiTokenRefresh =
        retrofit(AppConfig.BASE_URL, OkHttpClient.Builder().addInterceptor(bearerToken).build())
            .create(ApiTokenRefresh::class.java)

    @Provides
    @Singleton
    fun provideOkHttpClient(authenticator: TokenAuthenticator): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(bearerToken)
            .authenticator(authenticator)
            .build()

    @Provides
    @Singleton
    fun provideApiInterface(client: OkHttpClient): ApiInterface =
        retrofit(AppConfig.BASE_URL, client).create(ApiInterface::class.java)

    @Provides
    @Singleton
    fun provideApiService(client: OkHttpClient): ApiService =
        retrofit(AppConfig.BASE_URL, client).create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideApiMatchInterface(client: OkHttpClient): ApiMatchInterface =
        retrofit(AppConfig.MATCH_BASE_URL, client).create(ApiMatchInterface::class.java)

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "shoof.db").build()

    @Provides
    fun provideVideoDao(database: AppDatabase): VideoDao = database.getVideoDao()

    @Provides
    fun provideProgramDao(database: AppDatabase): ProgramDao = database.getProgramDao()

    @Provides
    fun provideTagsDao(database: AppDatabase): TagsDao = database.getWordDao()

    @Provides
    fun provideFavoriteDao(database: AppDatabase): FavoriteDao = database.getFavoriteDao()
}
