// Rewrites one archive's android.support references to AndroidX with Jetifier's processor (run by
// unpack.sh as: java -cp <jetifier-processor's class path> Jetify.java IN OUT).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

public class Jetify {
    /**
     * Silences the deprecation warnings from the Processor calls below, which take their options
     * as fixed positional arguments.
     */
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // Maps exactly one input archive, args[0], to one output, args[1]; with fewer than two
        // arguments this throws ArrayIndexOutOfBoundsException after the processor has already
        // been built.
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
