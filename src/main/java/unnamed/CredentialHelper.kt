/*
 * Implements thirteen small interfaces in one class whose instances differ only by the type code
 * that toString reads, and adds Google ID sign-in plus protobuf-style helpers. Sign-in runs from
 * getCredential, which lazily creates the shared credentialManager and builds a one-option query,
 * into fetchCredential. fetchCredential asks the manager, turns the response into a
 * GoogleIdCredential through extractGoogleCredential, and reports through onSuccess or onError.
 * initCredentialManager clears the manager's stored state. computeSerializedSize and writeField
 * map the same attribute ordinals to the same wire fields, and skipField copies unrecognized
 * fields into an UnknownFieldStore, recursing into groups.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import androidx.preference.ListPreference
import androidx.preference.Preference
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import java.time.Instant
import java.util.concurrent.TimeUnit
import net.velmezo.shoof.R
import okhttp3.ResponseBody

/**
 * Shared by every CredentialHelper instance. getCredential and initCredentialManager create it on
 * first use, and fetchCredential relies on one of them having run; otherwise reading it throws
 * UninitializedPropertyAccessException, which fetchCredential's general catch passes to onError.
 */
lateinit var credentialManager: CredentialService

/**
 * Within this class, type changes only what toString returns; every other method behaves the same
 * for all instances.
 */
class CredentialHelper(val type: Int) :
    TypeProvider,
    WindowBoundsProvider,
    SizeCalculator,
    MessageSerializer,
    SummaryProvider,
    ContentLengthReader,
    ListFactory,
    ErrorCallback,
    BitmapLoadCallback,
    Callback2,
    ContentReader,
    Evaluator,
    NamedClock
{
    // Pairs with newByteStream, which wraps raw bytes in a ByteArrayInputStream, an InputStream.
    override fun getInputType(): Class<*> {
        return InputStream::class.java
    }

    // Must map each ordinal to the same wire field as writeField, or the computed size will
    // disagree with the bytes written. Ordinals 4 to 7 all go to the list field, with the
    // attribute type passed on so the list helper can tell them apart; any other ordinal throws.
    override fun computeSerializedSize(index: Any?, value: Any?, schema: SchemaContext): Int {
        val fieldInfo = index as AttributeKey
        return when (fieldInfo.type.ordinal) {
            0 -> {
                val stringValue = value as String
                ReferenceCarrier.stringFieldSize(WireFields.STRING_FIELD, stringValue, schema)
            }
            1 -> {
                value as Boolean
                // The boolean payload is counted as one byte added to the field's tag value; the
                // value itself is only cast, so a non-Boolean fails here with ClassCastException.
                val tag = WireFields.BOOL_FIELD.tag
                tag + 1
            }
            2 -> {
                val longValue = value as Long
                val tag = WireFields.LONG_FIELD.tag
                tag + CodedBuffer.approximateRemainingFast(longValue)
            }
            3 -> {
                value as Double
                // Doubles take a fixed eight bytes, so only the tag value varies; for example a
                // tag value of 1 gives 9.
                val tag = WireFields.DOUBLE_FIELD.tag
                tag + 8
            }
            4, 5, 6, 7 -> {
                val listValue = value as List<*>
                ReferenceCarrier.listFieldSize(WireFields.LIST_FIELD, fieldInfo.type, listValue, Converters.DEFAULT, schema)
            }
            else -> throw IllegalArgumentException("Unsupported attribute type.")
        }
    }

    override fun passThroughLong(value: Long): Long {
        return value
    }

    // Reflection reads the hidden windowConfiguration of the resources configuration, taking
    // getBounds in multi-window mode and getAppBounds otherwise. If the field or method is
    // missing, inaccessible or throws, the display's rect size is used instead, and any other
    // exception propagates.
    override fun getWindowBounds(activity: Activity): Rect {
        val bounds = Rect()
        val configuration: Configuration = activity.getResources().configuration
        try {
            val windowConfiguration =
                Configuration::class.java.getDeclaredField("windowConfiguration").apply {
                    setAccessible(true)
                }[configuration]
            if (DeviceUtils.isInMultiWindowMode(activity)) {
                bounds.set(windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect)
            } else {
                bounds.set(windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration) as Rect)
            }
        } catch (exception: Exception) {
            if (exception !is NoSuchFieldException && exception !is NoSuchMethodException && exception !is IllegalAccessException && exception !is InvocationTargetException) {
                throw exception
            }
            activity.getWindowManager().getDefaultDisplay().getRectSize(bounds)
        }
        // The app bounds may exclude the navigation bar, so the real display size is the reference
        // for widening them back.
        val display = activity.windowManager.defaultDisplay
        val realSize = Point()
        display.getRealSize(realSize)
        if (!DeviceUtils.isInMultiWindowMode(activity)) {
            val identifier = activity.getResources()
                .getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight =
                if (identifier > 0) activity.getResources().getDimensionPixelSize(identifier) else 0
            // The bar is added back on whichever edge it was cut from: with a real height of 2400,
            // bounds.bottom of 2274 and a bar of 126, the bottom becomes 2400. A left edge equal
            // to the bar height means the bar sits on the left.
            if (bounds.bottom + navigationBarHeight == realSize.y) {
                bounds.bottom += navigationBarHeight
            } else if (bounds.right + navigationBarHeight == realSize.x) {
                bounds.right += navigationBarHeight
            } else if (bounds.left == navigationBarHeight) {
                bounds.left = 0
            }
        }
        // Only when the bounds are still smaller than the display in single-window mode, each edge
        // that sits exactly one safe inset away from the display edge is moved back to it; for
        // example a left of 80 with a left inset of 80 becomes 0.
        if ((bounds.width() < realSize.x || bounds.height() < realSize.y) && !DeviceUtils.isInMultiWindowMode(activity)) {
            val cutout = DisplayCutoutHelper.getCutout(display)
            if (cutout != null) {
                if (bounds.left == DisplayCutoutHelper.safeInsetLeft(cutout)) {
                    bounds.left = 0
                }
                if (realSize.x - bounds.right == DisplayCutoutHelper.safeInsetRight(cutout)) {
                    bounds.right += DisplayCutoutHelper.safeInsetRight(cutout)
                }
                if (bounds.top == DisplayCutoutHelper.safeInsetTop(cutout)) {
                    bounds.top = 0
                }
                if (realSize.y - bounds.bottom == DisplayCutoutHelper.safeInsetBottom(cutout)) {
                    bounds.bottom += DisplayCutoutHelper.safeInsetBottom(cutout)
                }
            }
        }
        return bounds
    }

    // Expects a ListPreference; a null or empty entry shows the not_set string instead of a blank
    // summary.
    override fun getSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        return if (TextUtils.isEmpty(listPreference.entry)) listPreference.context.getString(
            R.string.not_set
        ) else listPreference.entry
    }

    override fun setTimeout(value: Long) {
    }

    // Writes the same field per ordinal as computeSerializedSize counts; keep the two tables in
    // step.
    override fun writeField(
        writer: FieldWriter,
        index: Any?,
        value: Any?,
        schema: SchemaContext
    ) {
        val fieldInfo = index as AttributeKey
        when (fieldInfo.type.ordinal) {
            0 -> {
                val stringValue = value as String
                writer.writeString(WireFields.STRING_FIELD, stringValue, schema)
            }
            1 -> {
                val boolValue = value as Boolean
                writer.writeBool(WireFields.BOOL_FIELD, boolValue)
            }
            2 -> {
                val longValue = value as Long
                writer.writeInt64(WireFields.LONG_FIELD, longValue)
            }
            3 -> {
                val doubleValue = value as Double
                writer.writeDoubleValue(WireFields.DOUBLE_FIELD, doubleValue)
            }
            4, 5, 6, 7 -> {
                val listValue = value as List<*>
                writer.writeList(
                    WireFields.LIST_FIELD,
                    fieldInfo.type,
                    listValue,
                    Converters.DEFAULT,
                    schema
                )
            }
            else -> throw IllegalArgumentException("Unsupported attribute type.")
        }
    }

    override fun getContentLength(body: Any?): Any? {
        return (body as ResponseBody).n()
    }

    // Same sizing as ordinal 3 of computeSerializedSize, for a bare double value; writeDouble is
    // its writing counterpart.
    override fun computeDoubleSize(value: Any?, schema: SchemaContext): Int {
        value as Double
        val tag = WireFields.DOUBLE_FIELD.tag
        return tag + 8
    }

    override fun newList(): Any? {
        return ArrayList<Any?>()
    }

    override fun onFailed() {}

    override fun onLoaded(from: LoadedFrom, bitmap: Bitmap) {}

    override fun writeDouble(writer: FieldWriter, value: Any?, schema: SchemaContext) {
        writer.writeDoubleValue(WireFields.DOUBLE_FIELD, value as Double)
    }

    // Types 9 and 26 have fixed descriptions; the 26 form shows the hash code in hex, so a hash of
    // 255 prints as ff.
    override fun toString(): String {
        return when (type) {
            9 -> "SystemClock{}"
            26 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + ExtrasValueType::class.qualifiedName + ">"
            else -> super.toString()
        }
    }

    override fun newByteStream(data: ByteArray?): Any? {
        return ByteArrayInputStream(data)
    }

    // Always reports -1 without touching the request.
    override fun read(gf: Request2): Long = -1

    override fun evaluate(reader: ValueReader, scale: Float): Any? {
        return EvaluatorCompat.evaluateValue(reader, scale)
    }

    override fun createTimer(): PositionMap {
        return FixedTimer(-9223372036854775807L)
    }

    // Validates serverClientId only after the manager has been created. When it is empty,
    // IllegalArgumentException is thrown to the caller rather than delivered through onError.
    suspend fun getCredential(
        context: Context,
        serverClientId: String,
        onSuccess: (GoogleIdCredential?) -> Unit,
        onError: (Exception) -> Unit
    ) {
        if (!::credentialManager.isInitialized) {
            credentialManager = CredentialService(context)
        }

        if (serverClientId.isEmpty()) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }

        // Wraps the single sign-in option in an immutable list, the form CredentialQuery takes
        // here.
        val signInWithGoogleOption = SignInOption(serverClientId)
        val options = mutableListOf<SignInOption>()
        options.add(signInWithGoogleOption)

        val immutableList = toImmutableList(options)
        fetchCredential(context, CredentialQuery(immutableList), onSuccess, onError)
    }

    // Every failure, including a response with no usable Google credential, is delivered through
    // onError, not thrown; the specific catches forward the same exception as the general one.
    suspend fun fetchCredential(
        context: Context,
        request: CredentialQuery,
        onSuccess: (GoogleIdCredential?) -> Unit,
        onError: (Exception) -> Unit
    ) {
        try {
            val response = credentialManager.getCredentialFromManager(context, request)
            val credential = extractGoogleCredential(response)

            // extractGoogleCredential returns null both for other credential types and for parse
            // failures, so these cases share one error message.
            if (credential != null) {
                onSuccess(credential)
            } else {
                onError(Exception("الخدمة غير متوفرة حاليا"))
            }
        } catch (exception: MissingCredentialException) {
            exception.message
            onError(exception)
        } catch (exception: SignInResult) {
            onError(exception)
        } catch (exception: Exception) {
            onError(exception)
            exception.message
        }
    }

    // Only ClearStateException is absorbed; other exceptions from creating the manager or clearing
    // state reach the caller.
    suspend fun initCredentialManager(context: Context) {
        try {
            if (!::credentialManager.isInitialized) {
                credentialManager = CredentialService(context)
            }
            val request: ClearCredentialRequest = ClearCredentialRequest()
            credentialManager.clearState(request)
        } catch (exception: ClearStateException) {
            exception.message
        }
    }

    // Shared instances per type code; there is no instance for 6 here.
    companion object {
        @JvmField
        val TYPE_ONE = CredentialHelper(1)
        @JvmField
        val TYPE_TWO = CredentialHelper(2)
        @JvmField
        val TYPE_THREE = CredentialHelper(3)
        @JvmField
        val TYPE_FOUR = CredentialHelper(4)
        @JvmField
        val TYPE_FIVE = CredentialHelper(5)
        @JvmField
        val TYPE_SEVEN = CredentialHelper(7)
        @JvmField
        val TYPE_EIGHT = CredentialHelper(8)
        @JvmField
        val TYPE_NINE = CredentialHelper(9)

        /**
         * Mutable and nullable; nothing in this class assigns it.
         */
        @JvmField
        var instance: CredentialHelper? = null

        /**
         * A credential counts only when it is a CredentialResponseFallback whose type string
         * matches the Google ID token type; its data bundle is then parsed. A null response,
         * another type, a parse error or any other exception all yield null.
         */
        fun extractGoogleCredential(response: CredentialResponse?): GoogleIdCredential? {
            return try {
                val credential: BaseCredential? = response?.credential
                if (credential is CredentialResponseFallback && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        CredentialParser.fromBundle(credential.data as Bundle)
                    } catch (exception: CredentialParseException) {
                        exception.toString()
                        null
                    }
                } else {
                    null
                }
            } catch (exception: Exception) {
                exception.message
                null
            }
        }

        /**
         * Connects before returning, so the request is already sent; closing or disconnecting the
         * connection is left to whoever holds the ConnectionResponse.
         */
        fun openGetConnection(url: String): ConnectionResponse {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.setRequestMethod("GET")
            connection.connect()
            return ConnectionResponse(connection, 0)
        }

        /**
         * Both paths give nanoseconds since the epoch. The Instant path keeps sub-millisecond
         * detail, so epoch second 2 with nano 500 gives 2000000500, while the millisecond path
         * turns 1500 ms into 1500000000 ns.
         */
        fun currentTimeNanos(useInstant: Boolean): Long {
            if (useInstant) {
                val instant: Instant = Clock.systemUTC().instant()
                return TimeUnit.SECONDS.toNanos(instant.getEpochSecond()) + instant.getNano()
            }
            return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
        }

        /**
         * Packs the collected values under key c and the long under key d into a Bundle and
         * returns its parcel bytes. The cast needs the collected list to be an ArrayList at
         * runtime.
         */
        fun marshallBundle(longValue: Long, items: ImmutableSetBase): ByteArray {
            val arrayList: List<*> = ListCollector.collectToList(items) { item -> item.getValues() }
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", arrayList as ArrayList<out android.os.Parcelable?>?)
            bundle.putLong("d", longValue)
            val obtain: Parcel = Parcel.obtain()
            obtain.writeBundle(bundle)
            val marshall: ByteArray = obtain.marshall()
            // The byte array is taken before the parcel goes back to the pool; reading the parcel
            // after recycle would not be valid.
            obtain.recycle()
            return marshall
        }

        /**
         * The last argument is true when bit 3 of flags is clear: flags 4 gives true, flags 12
         * gives false.
         */
        fun newPolicy(spec: SizeSpec, config: StateConfig, flags: Int): LoadingState {
            return LoadingState(spec, config, (flags and 8) == 0)
        }

        /**
         * A null target fails on the non-null assertion. The shared EMPTY_INSTANCE is swapped for
         * a fresh store attached to the message, so callers can add fields without altering the
         * shared empty store.
         */
        fun getUnknownFields(target: Any?): UnknownFieldStore {
            val message = target as LiteMessage?
            var unknownFields = message!!.unknownFields
            if (unknownFields === UnknownFieldStore.EMPTY_INSTANCE) {
                unknownFields = UnknownFieldStore.newInstance()
                message.unknownFields = unknownFields
            }
            return unknownFields
        }

        /**
         * Returns true when the field was consumed and parsing should go on, and false to stop,
         * either at an end-group tag or on an error.
         */
        fun skipField(depth: Int, state: ParserState, fields: Any?): Boolean {
            val input = state.input as CodedInputReader?
            val tag = state.tag
            // The low three bits of a tag are the wire type and the rest the field number: tag 26
            // is field 3 with wire type 2.
            val fieldNumber = tag ushr 3
            return when (tag and 7) {
                0 -> {
                    state.checkWireType(0)
                    (fields as UnknownFieldStore?)!!.addField(fieldNumber shl 3, input!!.readVarint64())
                    true
                }
                1 -> {
                    state.checkWireType(1)
                    (fields as UnknownFieldStore?)!!.addField((fieldNumber shl 3) or 1, input!!.readFixed64())
                    true
                }
                // Length-delimited fields keep their raw bytes; unlike the other types, no
                // wire-type check is made first.
                2 -> {
                    (fields as UnknownFieldStore?)!!.addField((fieldNumber shl 3) or 2, state.readBytes())
                    true
                }
                // Start-group: nested fields are skipped into a separate store until a field
                // returns false or readTag yields Int.MAX_VALUE, which this loop treats as end of
                // input.
                3 -> {
                    val group = UnknownFieldStore.newInstance()
                    val groupTag = fieldNumber shl 3
                    val nextDepth = depth + 1
                    // Nesting stops at 100 levels: a group entered with depth 99 gives nextDepth
                    // 100 and fails.
                    if (nextDepth < 100) {
                        var skipField: Boolean
                        do {
                            val nextTag: Int = state.readTag()
                            if (nextTag == Int.MAX_VALUE) {
                                break
                            }
                            skipField = skipField(nextDepth, state, group)
                        } while (skipField)
                        // The group is accepted only if the parser stopped on the matching
                        // end-group tag. For field 5 the start tag is 43, the end tag must be 44,
                        // and the group is stored under 43. It is made immutable before it is
                        // stored.
                        return if ((groupTag or 4) == state.tag) {
                            if (group.isMutable) {
                                group.isMutable = false
                            }
                            (fields as UnknownFieldStore?)!!.addField(groupTag or 3, group)
                            true
                        } else {
                            ParseErrors.warn("Protocol message end-group tag did not match expected tag.")
                            false
                        }
                    }
                    ParseErrors.warn("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    false
                }
                // End-group inside a group returns false to end the caller's loop; at the top
                // level it is unexpected and warned about.
                4 -> {
                    if (depth != 0) {
                        false
                    } else {
                        ParseErrors.warn("Protocol message end-group tag did not match expected tag.")
                        false
                    }
                }
                5 -> {
                    state.checkWireType(5)
                    (fields as UnknownFieldStore?)!!.addField((fieldNumber shl 3) or 5, input!!.readFixed32())
                    true
                }
                else -> {
                    // Wire types 6 and 7 are not defined, so they are reported and stop parsing.
                    UnsupportedTag.reportInvalidWireType()
                    false
                }
            }
        }
    }
}
