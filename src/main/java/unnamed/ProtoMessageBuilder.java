/*
 * Builder that calls ensureMutable before setting an integer value on its underlying instance.
 */
package unnamed;

public final class ProtoMessageBuilder extends ProtoBuilderBase
{
	public ProtoMessageBuilder(final ProtoMessageBase base)
	{
		super(base);
	}

	public final void setValue(final int newVal)
	{
		this.ensureMutable();

		((ProtoMessageMutable) this.instance).setValue(newVal);
	}
}
