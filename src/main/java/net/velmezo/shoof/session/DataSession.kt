package net.velmezo.shoof.session

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The preferences file is named "shoof". One store serves every DataSession, since a second store on
 * the same file fails. It is read through the application context, not the injected one.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "shoof")

class DataSession @Inject constructor(@ApplicationContext context: Context) {

    private val applicationContext = context.applicationContext

    companion object {
        private val ACCESS_TOKEN = stringPreferencesKey("key_access_token")
        private val REFRESH_TOKEN = stringPreferencesKey("key_refresh_token")
    }

    /**
     * Emits null while no access token is stored, and emits again after each change to the store.
     */
    val accessToken: Flow<String?>
        get() = applicationContext.dataStore.data.map {
            it[ACCESS_TOKEN]
        }
}
