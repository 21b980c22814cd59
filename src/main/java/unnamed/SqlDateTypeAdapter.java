/*
 * Gson adapter that reads and writes java.sql.Date as text in the pattern "MMM d, yyyy". The
 * factory offers it only for that exact type, and otherwise returns null so that Gson tries other
 * factories. Each instance shares one SimpleDateFormat, and every use of it is synchronized on the
 * adapter because that formatter is not thread-safe.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends TypeAdapter {
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
		@Override
		public final TypeAdapter create(Gson gson, TypeToken typeToken) {
			// Exact class comparison, so subclasses of java.sql.Date get null here.
			if (typeToken.getRawType() == Date.class) {
				return new SqlDateTypeAdapter();
			}
			return null;
		}
	};
	/**
	 * Built with the default locale, so month names depend on where the code runs.
	 */
	public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

	private SqlDateTypeAdapter() {
	}

	@Override
	public final Object read(JsonReader reader) throws IOException {
		Date date;
		// A null token is consumed and read as null.
		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull();
			return null;
		}
		String text = reader.nextString();
		synchronized (this) {
			// The time zone is saved and restored in finally, so any change made during parsing is
			// undone even when parsing fails.
			TimeZone timeZone = this.format.getTimeZone();
			try {
				try {
					// The parsed java.util.Date is converted through its epoch milliseconds.
					date = new Date(this.format.parse(text).getTime());
				} catch (ParseException e) {
					// Wraps the parse failure together with the offending text and the JSON path
					// of the value.
					throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Date; at path " + reader.getPreviousPath(), e);
				}
			} finally {
				this.format.setTimeZone(timeZone);
			}
		}
		return date;
	}

	@Override
	public final void write(JsonWriter writer, Object obj) throws IOException {
		String format;
		Date date = (Date) obj;
		// Null is written as a JSON null, matching what read accepts.
		if (date == null) {
			writer.nullValue();
			return;
		}
		synchronized (this) {
			format = this.format.format(date);
		}
		writer.value(format);
	}
}
