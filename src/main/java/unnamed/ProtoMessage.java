/*
 * Protocol-buffer-style message with name, value and nested-message fields; its dynamicMethod
 * answers framework requests by number. The default instance is registered when the class loads.
 * The parser is created lazily under a class lock and cached in a volatile field.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageBase
{
	private int bitField;

	private static volatile Parser defaultInstanceParser;

	private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

	private String name = "";

	private NestedMessage nestedField;

	private String value = "";

	@Override
	public final Object dynamicMethod(final int method)
	{
		// Method numbers are shifted down by one: 1 returns byte 1, 3 the raw info, 4 a new
		// instance, 5 a builder, 6 the default instance and 7 the parser; any other number throws.
		final int index = method - 1;

		if (index != 0)
		{
			if (index != 2)
			{
				if (index == 3)
				{
					return new ProtoMessage();
				}
				else if (index == 4)
				{
					return new MessageBuilder(DEFAULT_INSTANCE);
				}
				else if (index == 5)
				{
					return DEFAULT_INSTANCE;
				}
				else if (index == 6)
				{
					final Parser p = defaultInstanceParser;

					if (p == null)
					{
						Parser p2;

						synchronized (ProtoMessage.class)
						{
							p2 = defaultInstanceParser;

							if (p2 == null)
							{
								p2 = new ReflectionParser(DEFAULT_INSTANCE);
								defaultInstanceParser = p2;
							}
						}

						return p2;
					}
					else
					{
						return p;
					}
				}

				throw null;
			}

			return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
		}
		else
		{
			return (byte) 1;
		}
	}

	static
	{
		registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
	}
}
