package unnamed;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends TypeAdapter {
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
		@Override
		public final TypeAdapter create(Gson gson, TypeToken typeToken) {
			// Returning null for any other type lets Gson go on to its other factories.
			if (typeToken.a == Date.class) {
				return new SqlDateTypeAdapter();
			}
			return null;
		}
	};
	public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

	private SqlDateTypeAdapter() {
	}

	@Override
	public final Object read(JsonReader reader) {
		Date date;
		// A token kind of 9 is consumed and read as null.
		if (reader.n0() == 9) {
			reader.j0();
			return null;
		}
		String text = reader.l0();
		// SimpleDateFormat is not thread-safe, so parsing and formatting share this instance only
		// under this lock.
		synchronized (this) {
			TimeZone timeZone = this.format.getTimeZone();
			try {
				try {
					date = new Date(this.format.parse(text).getTime());
				} catch (ParseException e) {
					throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Date; at path " + reader.Z(), e);
				}
			} finally {
				// The time zone is restored even when parse throws.
				this.format.setTimeZone(timeZone);
			}
		}
		return date;
	}

	@Override
	public final void write(JsonWriter writer, Object obj) {
		String format;
		Date date = (Date) obj;
		if (date == null) {
			writer.Y();
			return;
		}
		synchronized (this) {
			format = this.format.format(date);
		}
		writer.h0(format);
	}
}
