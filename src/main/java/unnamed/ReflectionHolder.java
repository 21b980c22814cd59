/*
 * Picks the ReflectionFactory once at class load. It uses the kotlin-reflect implementation when
 * that class loads and instantiates as a ReflectionFactory, and otherwise the base factory.
 */
package unnamed;

public abstract class ReflectionHolder {

    public static final ReflectionFactory FACTORY;

    public static KClassImpl kotlinClassOf(Class clazz) {
        // getClass only asserts that FACTORY is non-null; the KClassImpl is built directly from
        // clazz.
        FACTORY.getClass();
        return new KClassImpl(clazz);
    }

    static {
        ReflectionFactory factory = null;
        try {
            Class<?> cls = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            factory = (ReflectionFactory) cls.newInstance();
        } catch (ClassCastException e) {
            // ignore
        } catch (ClassNotFoundException e) {
            // ignore
        } catch (InstantiationException e) {
            // ignore
        } catch (IllegalAccessException e) {
            // ignore
        }
        if (factory == null) {
            factory = new ReflectionFactory();
        }
        FACTORY = factory;
    }
}
