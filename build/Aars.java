/*
 * Prepares a Robolectric test run. Every .aar in the folder named by the first argument is
 * unpacked. The classes of its classes.jar and its libs/ jars go straight into the classes folder.
 * Its other entries go to a folder named after it under aar/, beside the aar folder. One aapt run
 * then packages the app's res together with each unpacked res folder and writes R sources into the
 * third folder. A properties file in the classes folder points the tests at the packaged resources
 * and the app manifest.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step: unpacks each AAR (args: aar folder, classes folder, R sources folder), puts its
 * classes.jar and libs/*.jar classes into the classes folder, runs aapt once for the app's and
 * the libraries' resources, and writes the test config that Robolectric reads.
 */
public class Aars {
    public static void main(String[] args) throws Exception {
        Path aars = Path.of(args[0]), classes = Path.of(args[1]), gen = Path.of(args[2]);
        Path target = aars.getParent(), unpacked = target.resolve("aar");
        Files.createDirectories(classes);
        Files.createDirectories(gen);
        // -m makes package folders under the -J output, and -I supplies the framework's android:
        // resources. Each library's res folder is added after the app's own src/main/res.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", "src/main/res"));
        List<String> packages = new ArrayList<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        // listFiles returns null when the folder is missing, and the loop then throws. The listing
        // order is unspecified, and it decides the order of the -S folders and which same-named
        // class file is written last.
        File[] files = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        for (File aar : files) {
            // replace drops every ".aar" in the name, so foo.aar unpacks to aar/foo.
            Path dir = unpacked.resolve(aar.getName().replace(".aar", ""));
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    try (InputStream in = zip.getInputStream(e)) {
                        // The libs/.* pattern also matches jars in deeper folders under libs. All
                        // these classes share one folder, so a later jar's class replaces an
                        // earlier one with the same path.
                        if (e.getName().equals("classes.jar") || e.getName().matches("libs/.*\\.jar")) {
                            unjar(in, classes);
                        } else {
                            Path out = dir.resolve(e.getName());
                            Files.createDirectories(out.getParent());
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                cmd.add("-S");
                cmd.add(dir.resolve("res").toString());
            }
            Path rTxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt get an R class in their own package through
            // --extra-packages. Such a library's AndroidManifest.xml must exist, because
            // readString throws otherwise.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = pkg.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                // The first package attribute is used. A manifest without one leaves that library
                // out.
                if (m.find()) packages.add(m.group(1));
            }
        }
        Path apk = target.resolve("resources.ap_");
        // Packages are joined with colons, giving for example a:b. With none, the argument is an
        // empty string.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero aapt exit aborts the step before the config file is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The manifest path is resolved against the working directory, as are the relative paths
        // in the aapt command, so this step has to run from the project root.
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath()
                + "\nandroid_merged_manifest=" + Path.of("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_custom_package=com.gartenex.hndwrtn_chem_notes12\n");
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // Each jar's META-INF entries are skipped, so no jar manifest or signature file lands
            // among the classes.
            if (e.isDirectory() || e.getName().startsWith("META-INF")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Files.copy reads the ZipInputStream only to the end of the current entry. The
            // wrapper is not closed here; the caller's try closes the entry stream beneath it.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
