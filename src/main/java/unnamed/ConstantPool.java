/*
 * Nine shared resolver constants, all built with the same argument 12 and told apart only by
 * identity. The constructor passes its argument straight to the superclass.
 */
package unnamed;

public final class ConstantPool extends DrawableResolver {
	/**
	 * Each constant is a separate object, so a reference comparison distinguishes them.
	 */
	public static final ConstantPool POOL_M = new ConstantPool(12);
	public static final ConstantPool POOL_N = new ConstantPool(12);
	public static final ConstantPool POOL_O = new ConstantPool(12);
	public static final ConstantPool POOL_P = new ConstantPool(12);
	public static final ConstantPool POOL_Q = new ConstantPool(12);
	public static final ConstantPool POOL_R = new ConstantPool(12);
	public static final ConstantPool POOL_S = new ConstantPool(12);
	public static final ConstantPool POOL_T = new ConstantPool(12);
	public static final ConstantPool POOL_U = new ConstantPool(12);

	public ConstantPool(int i) {
		super( i );
	}
}
