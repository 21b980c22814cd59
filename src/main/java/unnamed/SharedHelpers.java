/*
 * A set of independent static helpers: HPKE algorithm selection by identifier, JSON error
 * messages, byte-to-digit encoding, Android theme attribute resolution, mapping stream names to
 * player labels, reading streams, converting credential Bundles, and building constraint-layout
 * widget groups. Callers need no particular order. The class keeps no state of its own.
 * connectToGroup changes the widgets and group list it is given and increments WidgetGroup.count
 * whenever it creates a group.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Objects;

import net.velmezo.shoof.data.model.LiveStream;

public abstract class SharedHelpers {
   public static final int DEFAULT_FLAGS = 0;
   public static final int DEFAULT_MODE = 0;
   public static final int DEFAULT_CODE = 0;
   /**
    * These two instances are also placed in allOperations, so the array holds the very same
    * objects, not equal copies.
    */
   public static final CredentialOperation getCredentialOp = new CredentialOperation("GET_CREDENTIAL", 1L);
   public static final CredentialOperation clearCredentialStateOp = new CredentialOperation("CLEAR_CREDENTIAL_STATE", 1L);
   /**
    * Fourteen operations, each paired with a long of 1, 2 or 3.
    */
   public static final CredentialOperation[] allOperations = new CredentialOperation[]{
      getCredentialOp,
      new CredentialOperation("CREDENTIAL_REGISTRY", 1L),
      new CredentialOperation("CLEAR_REGISTRY", 2L),
      new CredentialOperation("CLEAR_CREATION_OPTIONS", 1L),
      clearCredentialStateOp,
      new CredentialOperation("CREATE_CREDENTIAL", 3L),
      new CredentialOperation("REGISTER_CREATION_OPTIONS", 1L),
      new CredentialOperation("REGISTER_EXPORT", 1L),
      new CredentialOperation("IMPORT_CREDENTIALS", 1L),
      new CredentialOperation("SIGNAL_CREDENTIAL_STATE", 1L),
      new CredentialOperation("CLEAR_EXPORT", 1L),
      new CredentialOperation("IMPORT_CREDENTIALS_FOR_DEVICE_SETUP", 3L),
      new CredentialOperation("EXPORT_CREDENTIALS_TO_DEVICE_SETUP", 3L),
      new CredentialOperation("GET_CREDENTIAL_TRANSFER_CAPABILITIES", 3L)
   };

   /**
    * Maps each of the three known AEAD ids to a new implementation. 16 and 32 are the AES-128 and
    * AES-256 key sizes in bytes.
    */
   public static final HpkeAead getHpkeAead(HpkeAeadId hpkeAeadId) throws InvalidAlgorithmParameterException {
      if (hpkeAeadId == HpkeAeadId.AES_128_GCM) {
         return new AesGcmAead(16);
      } else if (hpkeAeadId == HpkeAeadId.AES_256_GCM) {
         return new AesGcmAead(32);
      } else if (hpkeAeadId == HpkeAeadId.CHACHA20_POLY1305) {
         return new ChaCha20Aead();
      } else {
         // The null return is reached only if throwIllegalArgument returns normally.
         DataFactory.throwIllegalArgument("Unrecognized HPKE AEAD identifier");
         return null;
      }
   }

   /**
    * X25519 builds an EcdhKem directly from the same HMAC-SHA256 parameters that getHpkeKdf
    * returns for HKDF_SHA256. The three NIST curves are built through NistKemFactory.
    */
   public static final HpkeKem getHpkeKem(HpkeKemId hpkeKemId) throws GeneralSecurityException {
      if (hpkeKemId == HpkeKemId.DHKEM_X25519) {
         return new EcdhKem(new HmacParams("HmacSha256", 5));
      } else if (hpkeKemId == HpkeKemId.DHKEM_P256) {
         return NistKemFactory.forCurve(NistCurve.NIST_P256);
      } else if (hpkeKemId == HpkeKemId.DHKEM_P384) {
         return NistKemFactory.forCurve(NistCurve.NIST_P384);
      } else if (hpkeKemId == HpkeKemId.DHKEM_P521) {
         return NistKemFactory.forCurve(NistCurve.NIST_P521);
      } else {
         DataFactory.throwIllegalArgument("Unrecognized HPKE KEM identifier");
         return null;
      }
   }

   /**
    * Each KDF id picks the HMAC with the matching SHA-2 digest. The second argument is 5 in every
    * branch.
    */
   public static final HmacParams getHpkeKdf(HpkeKdfId hpkeKdfId) {
      if (hpkeKdfId == HpkeKdfId.HKDF_SHA256) {
         return new HmacParams("HmacSha256", 5);
      } else if (hpkeKdfId == HpkeKdfId.HKDF_SHA384) {
         return new HmacParams("HmacSha384", 5);
      } else if (hpkeKdfId == HpkeKdfId.HKDF_SHA512) {
         return new HmacParams("HmacSha512", 5);
      } else {
         DataFactory.throwIllegalArgument("Unrecognized HPKE KDF identifier");
         return null;
      }
   }

   /**
    * For example, a null value with name "key" produces the message "key must not be null".
    */
   public static final void checkNotNull(Object value, String name) {
      if (value == null) {
         Checks.throwNullPointer(name.concat(" must not be null"));
      }
   }

   /**
    * Shortens input for error messages. Text under 200 characters comes back unchanged. An offset
    * other than -1 keeps the window from offset-30 to offset+30, clamped to the text, and adds
    * "....." to each side that was cut. For length 500 and offset 100, the result is "....." plus
    * characters 70 to 129 plus ".....". For offset 10, the start clamps to 0, so there is no
    * prefix and the window is characters 0 to 39. An offset of -1 keeps "....." plus the last 60
    * characters.
    */
   public static final CharSequence truncateAroundOffset(int offset, CharSequence input) {
      if (input.length() < 200) {
         return input;
      } else if (offset != -1) {
         int start = offset - 30;
         int end = offset + 30;
         String suffix = "";
         String prefix;
         // A start of exactly 0 loses nothing on the left, so it gets no prefix.
         if (start <= 0) {
            prefix = "";
         } else {
            prefix = ".....";
         }

         if (end < input.length()) {
            suffix = ".....";
         }

         StringBuilder builder = new StringBuilder();
         int from;
         if (start < 0) {
            from = 0;
         } else {
            from = start;
         }

         int length = input.length();
         int to = end;
         if (end > length) {
            to = length;
         }

         return builder.append(prefix).append(input.subSequence(from, to).toString()).append(suffix).toString();
      } else {
         int tailStart = input.length() - 60;
         if (tailStart > 0) {
            input = ".....".concat(input.subSequence(tailStart, input.length()).toString());
         }

         return input;
      }
   }

   /**
    * The message is followed by a newline, "JSON input: " and the shortened input. A non-negative
    * offset also adds the "Unexpected JSON token at offset N: " prefix. Passing -1 drops that
    * prefix and shows the tail of the input.
    */
   public static final JsonException unexpectedJsonTokenException(int offset, CharSequence input, String message) {
      StringBuilder builder = new StringBuilder(message);
      StringBuilder inputPart = new StringBuilder("\nJSON input: ");
      inputPart.append(truncateAroundOffset(offset, input));
      builder.append(inputPart.toString());
      String text = builder.toString();
      if (offset >= 0) {
         text = "Unexpected JSON token at offset " + offset + ": " + text;
      }

      return new JsonException(text);
   }

   /**
    * The reported position is one character before the reader's current position.
    */
   public static final void throwTrailingComma(JsonReader2 jsonReader, String entity) {
      jsonReader.fail(
         jsonReader.position - 1,
         "Trailing comma before the end of JSON ".concat(entity),
         "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them."
      );
      // fail() never returns normally
      throw null;
   }

   /**
    * The value's toString goes into the message, so a Double NaN shows as "NaN".
    */
   public static final void throwSpecialFloat(JsonReader2 jsonReader, Number value) {
      JsonReader2.failWithHint(
         jsonReader,
         "Unexpected special floating-point value "
            + value
            + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
         0,
         "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
         2
      );
      // failWithHint() never returns normally
      throw null;
   }

   /**
    * Writes two output bytes for each byte of value, most significant byte first. The positions
    * run from startIndex to endIndex-1, where position 0 is the top byte (shift 56) and 7 the
    * lowest. Each byte indexes byteToDigitPair, and the entry's high 8 bits are written before its
    * low 8 bits. With startIndex 0 and endIndex 8, all eight bytes produce 16 output bytes. When
    * endIndex is not greater than startIndex, the guard fails and nothing is written. destination
    * needs 2*(endIndex-startIndex) bytes from destinationOffset.
    */
   public static final void writeLongBytes(long value, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
      int byteIndex = 7 - startIndex;
      int lastIndex = 8 - endIndex;
      if (lastIndex <= byteIndex) {
         while (true) {
            int octet = (int)(value >> (byteIndex << 3) & 255L);
            int digitPair = Base64Tables.byteToDigitPair[octet];
            int next = destinationOffset + 1;
            destination[destinationOffset] = (byte)(digitPair >> 8);
            destinationOffset = next + 1;
            destination[next] = (byte)digitPair;
            if (byteIndex == lastIndex) {
               break;
            }

            byteIndex--;
         }
      }
   }

   /**
    * Always throws. For example: "Expected digit at index 3, but was 'x'". index must lie inside
    * input, or charAt throws StringIndexOutOfBoundsException first.
    */
   public static final void throwUnexpectedCharacter(int index, String input, String expected) {
      StringBuilder builder = new StringBuilder();
      builder.append("Expected ");
      builder.append(expected);
      builder.append(" at index ");
      builder.append(index);
      builder.append(", but was '");
      builder.append(input.charAt(index));
      builder.append('\'');
      throw new IllegalArgumentException(builder.toString());
   }

   /**
    * attributes.wrapped must be a TypedArray. A referenced resource id is resolved through
    * ColorResolver first. The attributes' own getColorStateList is used when the attribute is
    * absent, its resource id is 0, or the resolver returns null.
    */
   public static ColorStateList resolveColorStateFromAttrs(Context context, ThemeAttributes attributes, int index) {
      TypedArray typedArray = (TypedArray)attributes.wrapped;
      if (typedArray.hasValue(index)) {
         int resourceId = typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList colors = ColorResolver.getColorStateList(context, resourceId);
            if (colors != null) {
               return colors;
            }
         }
      }

      return attributes.getColorStateList(index);
   }

   /**
    * Same order of attempts as resolveColorStateFromAttrs, but it reads a plain TypedArray.
    */
   public static ColorStateList resolveColorStateFromArray(Context context, TypedArray typedArray, int index) {
      if (typedArray.hasValue(index)) {
         int resourceId = typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList colors = ColorResolver.getColorStateList(context, resourceId);
            if (colors != null) {
               return colors;
            }
         }
      }

      return typedArray.getColorStateList(index);
   }

   /**
    * Type 2 is TypedValue.TYPE_ATTRIBUTE: the entry points to a theme attribute, so it is resolved
    * through the context's theme. Any other value is read directly from typedArray.
    */
   public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
      TypedValue value = new TypedValue();
      if (typedArray.getValue(index, value) && value.type == 2) {
         int[] attrs = new int[]{value.data};
         TypedArray themeArray = context.getTheme().obtainStyledAttributes(attrs);
         int size = themeArray.getDimensionPixelSize(0, defaultValue);
         // The temporary theme array is recycled after its single read, so it is not left
         // unreleased.
         themeArray.recycle();
         return size;
      } else {
         return typedArray.getDimensionPixelSize(index, defaultValue);
      }
   }

   /**
    * Tries DrawableResolver with the resource id first, and falls back to the array's own
    * getDrawable when there is no id or the resolver returns null.
    */
   public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
      if (typedArray.hasValue(index)) {
         int resourceId = typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            Drawable drawable = DrawableResolver.getDrawable(context, resourceId);
            if (drawable != null) {
               return drawable;
            }
         }
      }

      return typedArray.getDrawable(index);
   }

   /**
    * Reads index 4 of the style and falls back to index 2. It returns 0 when styleResId is 0 or
    * neither index has a value. The TypedValue has already been copied out, so recycling before
    * using it is fine.
    */
   public static int resolveThemeDimension(Context context, int styleResId) {
      if (styleResId != 0) {
         TypedArray typedArray = context.obtainStyledAttributes(styleResId, ThemeAttrs.dimensionAttrs);
         TypedValue value = new TypedValue();
         boolean found = typedArray.getValue(4, value);
         if (!found) {
            found = typedArray.getValue(2, value);
         }

         typedArray.recycle();
         if (found) {
            int unit = value.getComplexUnit();
            int data = value.data;
            // Unit 2 is COMPLEX_UNIT_SP. It is scaled by density, not by the font-scaled density,
            // so 14sp at density 2.0 gives 28 px whatever the user's font size. Other units use
            // the standard pixel conversion.
            if (unit == 2) {
               return Math.round(
                  TypedValue.complexToFloat(data) * context.getResources().getDisplayMetrics().density
               );
            } else {
               return TypedValue.complexToDimensionPixelSize(data, context.getResources().getDisplayMetrics());
            }
         } else {
            return 0;
         }
      } else {
         return 0;
      }
   }

   public static boolean isLargeFontScale(Context context) {
      // For example, a scale of 1.3 counts as large and 1.15 does not.
      return context.getResources().getConfiguration().fontScale >= 1.3F;
   }

   /**
    * Case-insensitive substring checks run from one to eight, and the first match wins. A name
    * with both "two" and "five" maps to two. Plain substrings also match inside words, so "phone"
    * matches one and "olive" matches the online fallback. When nothing matches, the result is
    * null.
    */
   public static final String getMiniPlayerName(String name) {
      String result;
      if (!StringsKt.contains(name, "one", true) && !StringsKt.contains(name, "velmezo 1", true)) {
         if (!StringsKt.contains(name, "two", true) && !StringsKt.contains(name, "velmezo 2", true)) {
            if (!StringsKt.contains(name, "three", true) && !StringsKt.contains(name, "velmezo 3", true)) {
               if (!StringsKt.contains(name, "four", true) && !StringsKt.contains(name, "velmezo 4", true)) {
                  if (!StringsKt.contains(name, "five", true) && !StringsKt.contains(name, "velmezo 5", true)) {
                     if (!StringsKt.contains(name, "six", true) && !StringsKt.contains(name, "velmezo 6", true)) {
                        if (!StringsKt.contains(name, "seven", true) && !StringsKt.contains(name, "velmezo 7", true)) {
                           if (!StringsKt.contains(name, "eight", true) && !StringsKt.contains(name, "velmezo 8", true)) {
                              if (!StringsKt.contains(name, "Online", true) && !StringsKt.contains(name, "Live", true) && !StringsKt.contains(name, "shoof", true)) {
                                 result = null;
                              } else {
                                 result = "LivePlayer_online_mini";
                              }

                              return result;
                           } else {
                              return "LivePlayer_eight_mini";
                           }
                        } else {
                           return "LivePlayer_seven_mini";
                        }
                     } else {
                        return "LivePlayer_six_mini";
                     }
                  } else {
                     return "LivePlayer_five_mini";
                  }
               } else {
                  return "LivePlayer_four_mini";
               }
            } else {
               return "LivePlayer_three_mini";
            }
         } else {
            return "LivePlayer_two_mini";
         }
      } else {
         return "LivePlayer_one_mini";
      }
   }

   /**
    * Joins title, body and channel name with single spaces. A null stream or null part is appended
    * as the text "null", so a null stream yields "null null null", which matches nothing and
    * returns null. Unlike getMiniPlayerName, this also accepts numbered spellings without a space,
    * and it checks "live" in lowercase, which is the same under ignore-case.
    */
   public static final String getLivePlayerName(LiveStream stream) {
      StringBuilder builder = new StringBuilder();
      String part;
      if (stream != null) {
         part = stream.getTitle();
      } else {
         part = null;
      }

      builder.append(part);
      builder.append(" ");
      if (stream != null) {
         part = stream.getBody();
      } else {
         part = null;
      }

      builder.append(part);
      builder.append(" ");
      String channelName;
      if (stream != null) {
         channelName = stream.getChannel_name();
      } else {
         channelName = null;
      }

      builder.append(channelName);
      String text = builder.toString();
      if (StringsKt.contains(text, "one", true)) {
         return "LivePlayer_one";
      } else if (StringsKt.contains(text, "velmezo 1", true)) {
         return "LivePlayer_one";
      } else if (StringsKt.contains(text, "Velmezo1", true)) {
         return "LivePlayer_one";
      } else if (StringsKt.contains(text, "two", true)) {
         return "LivePlayer_two";
      } else if (StringsKt.contains(text, "velmezo 2", true)) {
         return "LivePlayer_two";
      } else if (StringsKt.contains(text, "Velmezo2", true)) {
         return "LivePlayer_two";
      } else if (StringsKt.contains(text, "three", true)) {
         return "LivePlayer_three";
      } else if (StringsKt.contains(text, "velmezo 3", true)) {
         return "LivePlayer_three";
      } else if (StringsKt.contains(text, "Velmezo3", true)) {
         return "LivePlayer_three";
      } else if (StringsKt.contains(text, "four", true)) {
         return "LivePlayer_four";
      } else if (StringsKt.contains(text, "velmezo 4", true)) {
         return "LivePlayer_four";
      } else if (StringsKt.contains(text, "Velmezo4", true)) {
         return "LivePlayer_four";
      } else if (StringsKt.contains(text, "five", true)) {
         return "LivePlayer_five";
      } else if (StringsKt.contains(text, "velmezo 5", true)) {
         return "LivePlayer_five";
      } else if (StringsKt.contains(text, "Velmezo5", true)) {
         return "LivePlayer_five";
      } else if (StringsKt.contains(text, "six", true)) {
         return "LivePlayer_six";
      } else if (StringsKt.contains(text, "velmezo 6", true)) {
         return "LivePlayer_six";
      } else if (StringsKt.contains(text, "Velmezo6", true)) {
         return "LivePlayer_six";
      } else if (StringsKt.contains(text, "seven", true)) {
         return "LivePlayer_seven";
      } else if (StringsKt.contains(text, "velmezo 7", true)) {
         return "LivePlayer_seven";
      } else if (StringsKt.contains(text, "Velmezo7", true)) {
         return "LivePlayer_seven";
      } else if (StringsKt.contains(text, "eight", true)) {
         return "LivePlayer_eight";
      } else if (StringsKt.contains(text, "velmezo 8", true)) {
         return "LivePlayer_eight";
      } else if (StringsKt.contains(text, "Velmezo8", true)) {
         return "LivePlayer_eight";
      } else if (StringsKt.contains(text, "online", true)) {
         return "LivePlayer_online";
      } else if (StringsKt.contains(text, "live", true)) {
         return "LivePlayer_online";
      } else {
         return StringsKt.contains(text, "shoof", true) ? "LivePlayer_online" : null;
      }
   }

   public static final byte[] readAllBytes(InputStream input) throws IOException {
      // The buffer starts at 8192 bytes, or at available() when that is larger. available() is
      // only a hint, and the output grows as needed. The input is not closed here.
      ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, input.available()));
      copyStream(input, output);
      byte[] bytes = output.toByteArray();
      return bytes;
   }

   public static void copyStream(InputStream input, ByteArrayOutputStream output) throws IOException {
      byte[] buffer = new byte[8192];

      // Reading stops only when read returns -1. A read of 0 writes nothing and reads again.
      for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
         output.write(buffer, 0, read);
      }
   }

   /**
    * Instances of ReactiveStream or PublisherWrapper are returned unchanged, so repeated calls
    * never nest wrappers. Any other stream is wrapped once.
    */
   public static final DataStream wrapIfNeeded(DataStream stream) {
      if (!(stream instanceof ReactiveStream)) {
         return (stream instanceof PublisherWrapper) ? stream : new PublisherWrapper(stream);
      } else {
         return stream;
      }
   }

   /**
    * Converts a credential Bundle by its type string. For the digital, password and public-key
    * types, any failure to read the required keys becomes InvalidResponseException. That
    * exception, and any unknown type, is turned into a CredentialResponseFallback that holds the
    * raw bundle. For restore credentials, a missing response throws NoCredentialException, and
    * empty or unparseable JSON throws IllegalArgumentException, which the fallback does not catch.
    */
   public static CredentialResponse toCredentialResponse(Bundle data, String type) {
      try {
         try {
            switch (type) {
               case "androidx.credentials.TYPE_DIGITAL_CREDENTIAL":
                  try {
                     Object requestJson = Objects.requireNonNull(data.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON"));
                     String json;
                     // The request may be stored as UTF-8 bytes or as a String. Any other type
                     // fails the cast and ends in the fallback.
                     if (requestJson instanceof byte[]) {
                        json = new String((byte[])requestJson, Charsets.UTF_8);
                     } else {
                        json = (String)requestJson;
                     }

                     return new TypedCredentialResponse(json, data, 0);
                  } catch (Exception e) {
                     throw new InvalidResponseException();
                  }
               case "androidx.credentials.TYPE_RESTORE_CREDENTIAL": {
                  String responseJson = data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE");
                  if (responseJson == null) {
                     throw new NoCredentialException("The device does not contain a restore credential.");
                  }

                  TypedCredentialResponse credential = new TypedCredentialResponse(data, "androidx.credentials.TYPE_RESTORE_CREDENTIAL");
                  // An empty string skips parsing and goes straight to the
                  // IllegalArgumentException below.
                  if (responseJson.length() != 0) {
                     try {
                        // parsing only validates the response JSON
                        new BaseParamMap(responseJson);
                        return credential;
                     } catch (Exception e) {
                        // invalid JSON is reported below
                     }
                  }

                  throw new IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON");
               }
               case "android.credentials.TYPE_PASSWORD_CREDENTIAL":
                  try {
                     String id = data.getString("androidx.credentials.BUNDLE_KEY_ID");
                     String password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD");
                     Objects.requireNonNull(id);
                     Objects.requireNonNull(password);
                     return new TypedCredentialResponse(password, data, 1);
                  } catch (Exception e) {
                     throw new InvalidResponseException();
                  }
               case "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL":
                  try {
                     String responseJson = data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON");
                     Objects.requireNonNull(responseJson);
                     return new TypedCredentialResponse(responseJson, data, 2);
                  } catch (Exception e) {
                     throw new InvalidResponseException();
                  }
               default:
                  throw new InvalidResponseException();
            }
         } catch (InvalidResponseException e) {
            return new CredentialResponseFallback(data, type);
         }
      } catch (Throwable thrown) {
         // rethrowUnchecked never returns. It throws the caught throwable itself, checked or not,
         // and the leading throw keeps this method from needing a return after it.
         throw rethrowUnchecked(thrown);
      }
   }

   public static WidgetGroup connectToGroup(ConstraintWidget widget, int orientation, ArrayList<WidgetGroup> groups, WidgetGroup group) {
      int groupId;
      // Orientation 0 is horizontal and uses the left/right anchors. Any other value reads the
      // vertical group, and the top/baseline/bottom anchors are used further down.
      if (orientation == 0) {
         groupId = widget.horizontalGroup;
      } else {
         groupId = widget.verticalGroup;
      }

      WidgetGroup found;
      // If the widget already belongs to the given group, the group is returned untouched. A
      // widget with no group (-1) just takes the given group.
      if (groupId == -1 || group != null && groupId == group.id) {
         if (groupId != -1) {
            return group;
         }

         found = group;
      } else {
         int index = 0;

         while (true) {
            found = group;
            if (index >= groups.size()) {
               break;
            }

            // The widget already belongs to another listed group. The given group is moved into
            // that one and dropped from the list, so the two merge.
            WidgetGroup candidate = (WidgetGroup)groups.get(index);
            if (candidate.id == groupId) {
               if (group != null) {
                  group.moveTo(orientation, candidate);
                  groups.remove(group);
               }

               found = candidate;
               break;
            }

            index++;
         }
      }

      group = found;
      if (found == null) {
         // With no group yet, a helper widget adopts the group of its first child that has one in
         // this orientation, if that group is in the list.
         if (widget instanceof HelperWidget) {
            HelperWidget helper = (HelperWidget)widget;
            int childIndex = 0;

            int childGroupId;
            while (true) {
               if (childIndex >= helper.mWidgetsCount) {
                  childGroupId = -1;
                  break;
               }

               ConstraintWidget child = helper.mWidgets[childIndex];
               if (orientation == 0) {
                  groupId = child.horizontalGroup;
                  childGroupId = groupId;
                  if (groupId != -1) {
                     break;
                  }
               }

               if (orientation == 1) {
                  groupId = child.verticalGroup;
                  childGroupId = groupId;
                  if (groupId != -1) {
                     break;
                  }
               }

               childIndex++;
            }

            found = group;
            if (childGroupId != -1) {
               childIndex = 0;

               while (true) {
                  found = group;
                  if (childIndex >= groups.size()) {
                     break;
                  }

                  WidgetGroup candidate = (WidgetGroup)groups.get(childIndex);
                  if (candidate.id == childGroupId) {
                     found = candidate;
                     break;
                  }

                  childIndex++;
               }
            }
         } else {
            found = group;
         }

         group = found;
         if (found == null) {
            // A new group takes its id from the shared counter WidgetGroup.count, so ids keep
            // increasing across calls.
            group = new WidgetGroup();
            group.widgets = new ArrayList<>();
            group.results = null;
            group.moveTo = -1;
            group.id = WidgetGroup.count++;
            group.orientation = orientation;
         }

         groups.add(group);
      }

      // A widget already in the group returns early, so it is added, and its anchors followed, at
      // most once per group.
      if (group.widgets.contains(widget)) {
         return group;
      } else {
         group.widgets.add(widget);
         if (widget instanceof Guideline2) {
            Guideline2 guideline = (Guideline2)widget;
            // a guideline's anchor runs across its own orientation
            guideline.anchor.findDependents(guideline.orientation == 0 ? 1 : 0, group, groups);
         }

         int id = group.id;
         if (orientation == 0) {
            widget.horizontalGroup = id;
            widget.mLeft.findDependents(orientation, group, groups);
            widget.mRight.findDependents(orientation, group, groups);
         } else {
            widget.verticalGroup = id;
            widget.mTop.findDependents(orientation, group, groups);
            widget.mBaseline.findDependents(orientation, group, groups);
            widget.mBottom.findDependents(orientation, group, groups);
         }

         // The center anchor is followed in both orientations, after the side anchors.
         widget.mCenter.findDependents(orientation, group, groups);
         return group;
      }
   }

   /**
    * A side qualifies when its mode is 1 or 2, or its mode is 4 and its type is not 2. For
    * example, horizontal (type 2, mode 4) does not qualify, but vertical mode 1 does, so the
    * result is true.
    */
   public static boolean isWrapOrMatchConstraint(int horizontalType, int verticalType, int horizontalMode, int verticalMode) {
      boolean horizontal;
      if (horizontalMode != 1 && horizontalMode != 2 && (horizontalMode != 4 || horizontalType == 2)) {
         horizontal = false;
      } else {
         horizontal = true;
      }

      boolean vertical;
      if (verticalMode != 1 && verticalMode != 2 && (verticalMode != 4 || verticalType == 2)) {
         vertical = false;
      } else {
         vertical = true;
      }

      return horizontal || vertical;
   }

   /**
    * Returns oldCapacity when it already suffices. Otherwise it grows by half plus one: old 10
    * gives 16, which covers min 12. If that is still short, it takes the smallest power of two not
    * below minCapacity: min 40 gives highestOneBit(39)=32, doubled to 64. A minCapacity above 2^30
    * doubles past the int range, and the negative result is clamped to Integer.MAX_VALUE.
    */
   public static int growCapacity(int oldCapacity, int minCapacity) {
      // A negative minCapacity means a requested size went beyond Integer.MAX_VALUE.
      if (minCapacity >= 0) {
         if (minCapacity <= oldCapacity) {
            return oldCapacity;
         } else {
            int grown = oldCapacity + (oldCapacity >> 1) + 1;
            int capacity = grown;
            if (grown < minCapacity) {
               int highestBit = Integer.highestOneBit(minCapacity - 1);
               capacity = highestBit + highestBit;
            }

            if (capacity < 0) {
               capacity = Integer.MAX_VALUE;
            }

            return capacity;
         }
      } else {
         DataFactory.throwIllegalArgument("cannot store more than Integer.MAX_VALUE elements");
         return 0;
      }
   }

   /**
    * Printable ASCII passes through, the listed control and quote characters get backslash
    * escapes, and every other byte becomes three octal digits. Byte 0 gives \000, 127 gives \177
    * and -1 gives \377. The &3 mask on the top digit discards the sign-extended bits of negative
    * bytes.
    */
   public static String escapeBytes(final ByteString bytes) {
      final StringBuilder out = new StringBuilder(bytes.size());

      for (int i = 0; i < bytes.size(); i++) {
         byte b = bytes.byteAt(i);
         switch (b) {
            case 7:  // '\a'
               out.append("\\a");
               break;
            case 8:  // '\b'
               out.append("\\b");
               break;
            case 9:  // '\t'
               out.append("\\t");
               break;
            case 10:  // '\n'
               out.append("\\n");
               break;
            case 11:  // '\v'
               out.append("\\v");
               break;
            case 12:  // '\f'
               out.append("\\f");
               break;
            case 13:  // '\r'
               out.append("\\r");
               break;
            case 34:  // '"'
               out.append("\\\"");
               break;
            case 39:  // '\''
               out.append("\\'");
               break;
            case 92:  // '\\'
               out.append("\\\\");
               break;
            default:
               if (b >= ' ' && b <= '~') {
                  out.append((char)b);
               } else {
                  out.append('\\');
                  out.append((char)('0' + (b >>> 6 & 3)));
                  out.append((char)('0' + (b >>> 3 & 7)));
                  out.append((char)('0' + (b & 7)));
               }
         }
      }

      return out.toString();
   }

   /**
    * Two nulls count as equal. A null paired with a non-null is unequal, and equals is never
    * called on null.
    */
   public static boolean objectsEqual(Object a, Object b) {
      return a == b || a != null && a.equals(b);
   }

   public static final JsonException specialFloatException(String key, Number value) {
      // Offset -1 means a key of 200 or more characters is shown as "....." plus its last 60
      // characters.
      String message = "Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + truncateAroundOffset(-1, key);
      return new JsonException(message);
   }

   // lets checked exceptions pass without a throws clause
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and does nothing at run time, so the original throwable goes
      // out unchanged. The RuntimeException return type only lets callers put throw before the
      // call.
      throw (T) thrown;
   }
}
