/*
 * Builds a module spec named "config" backed by the ConfigFactory singleton.
 */
package unnamed;

public class ConfigModule extends ModuleBase
{
	public ConfigModule(final ModuleContext moduleContext)
	{
		super(new ModuleSpec(ConfigFactory.INSTANCE, "config", moduleContext));
	}
}
