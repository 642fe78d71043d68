package galmetix.ata.com;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/** Runs each test on a fresh phone: its own sandbox, so the app's process state starts anew. */
public class FreshPhoneRunner extends RobolectricTestRunner {
    /**
     * Counts the methods run, so each one gets a package name of its own.
     */
    private static int phones;

    public FreshPhoneRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // A new instrumented package gives each method a new configuration, so Robolectric builds
        // a new sandbox and statics such as main._coin start anew.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedPackage("phone" + (++phones)).build();
    }
}
