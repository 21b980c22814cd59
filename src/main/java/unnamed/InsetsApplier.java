/*
 * Converts a type mask and compat insets to their platform forms and passes them to the
 * controller.
 */
package unnamed;

public class InsetsApplier extends InsetsApplierBase
{
	public InsetsApplier()
	{
	}

	public InsetsApplier(final InsetsHost host)
	{
		super(host);
	}

	@Override
	public void applyInsets(final int typeMask, final InsetsCompat insets)
	{
		controller.setInsets(InsetsTypes.toType(typeMask), insets.toPlatform());
	}
}
