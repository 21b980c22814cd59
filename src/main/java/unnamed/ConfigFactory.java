/*
 * Singleton producer that returns a new AppConfig on every invocation.
 */
package unnamed;

public final class ConfigFactory extends Lambda implements Producer
{
	public static final ConfigFactory INSTANCE = new ConfigFactory();

	public ConfigFactory()
	{
		super(0);
	}

	@Override
	public final Object invoke()
	{
		return new AppConfig();
	}
}
