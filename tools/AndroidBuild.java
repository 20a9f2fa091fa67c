/*
 * Prepares the app for a plain JVM build and Robolectric tests in one pass. main reads the two AAR
 * lists, unpacks each AAR through unpack, then runs aapt once over the app's resources and the
 * non-test AARs' res folders. It then reads the symbol table aapt wrote and hands it to writeR for
 * each library package collected along the way. Unpacking has to come first, since the res
 * folders, manifests and R.txt files it extracts are what the aapt call and writeR use.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources), as a single-file program:
 * puts the classes of each AAR on the class path (target/classes, or target/test-classes for the
 * test-only ones), links the app's resources and each AAR's with aapt into R.java and a resource
 * apk, writes one R class per AAR package with the app's ids, and tells Robolectric where the
 * manifest and the resource apk are.
 * Arguments: the project folder, the framework-res.apk to link against.
 */
public class AndroidBuild {
    /**
     * Also written out as Robolectric's custom package, and the one library package for which no R
     * class is generated.
     */
    static final String PACKAGE = "com.velronex.ryom.multibrowser";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        Path target = base.resolve("target");
        Path android = target.resolve("android");
        List<String> all = readList(android.resolve("aar-all.txt"));
        Set<String> testOnly = new HashSet<>(readList(android.resolve("aar-test.txt")));

        List<String> resDirs = new ArrayList<>();
        Map<String, Path> rFiles = new LinkedHashMap<>();
        for (String aar : all) {
            // An AAR listed in both files counts as test-only: its classes go to test-classes and
            // its resources and symbols are left out.
            boolean test = testOnly.contains(aar);
            Path into = target.resolve(test ? "test-classes" : "classes");
            // For example /repo/foo-1.2.aar unpacks into target/android/aar/foo-1.2; only a
            // trailing .aar is cut.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path out = android.resolve("aar").resolve(name);
            unpack(Paths.get(aar), into, out);
            if (test) {
                continue;
            }
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) {
                resDirs.add(res.toString());
            }
            Path manifest = out.resolve("AndroidManifest.xml");
            Path rTxt = out.resolve("R.txt");
            if (Files.exists(manifest) && Files.exists(rTxt)) {
                // The first package attribute in the manifest names the library's R class, and an
                // AAR without one gets none. A later AAR with the same package replaces the
                // earlier R.txt but keeps its place in the order.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) {
                    rFiles.put(m.group(1), rTxt);
                }
            }
        }

        Path genDir = target.resolve("generated-sources").resolve("r");
        Files.createDirectories(genDir);
        // -m puts R.java under folders of the manifest's package, --auto-add-overlay lets
        // resources found only in the extra -S folders be added, and --output-text-symbols writes
        // the R.txt read below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework,
                "-J", genDir.toString(),
                "-F", android.resolve("resources.ap_").toString(),
                "--output-text-symbols", android.toString(),
                "-S", base.resolve("src/main/res").toString()));
        // aapt gives the first -S folder precedence, so the app's resources win over an AAR's
        // resource of the same name.
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before R.txt is read.
        if (p.waitFor() != 0) {
            System.err.println("aapt failed");
            System.exit(1);
        }

        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            // A line such as "int id title 0x7f0a0001" becomes the key "id title" with the value
            // "int 0x7f0a0001"; a styleable array keeps its "{ ... }" whole in the fourth part.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                ids.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
            }
        }
        for (Map.Entry<String, Path> e : rFiles.entrySet()) {
            // Skipping the app's package keeps an AAR that declares it from writing over the
            // R.java aapt may have produced for that package.
            if (!e.getKey().equals(PACKAGE)) {
                writeR(genDir, e.getKey(), Files.readAllLines(e.getValue()), ids);
            }
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + PACKAGE + "\n");
    }

    static List<String> readList(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        if (Files.exists(file)) {
            // Entries are joined by the platform path separator; a missing file gives an empty
            // list, and blank entries are dropped.
            for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
                if (!s.isBlank()) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }

    /** Copies classes.jar and libs/*.jar of the AAR into the class folder, the rest into out. */
    static void unpack(Path aar, Path classes, Path out) throws IOException {
        // Both stamps must exist to skip. The one in out survives a cleaned class folder, and the
        // one in classes catches that case. Both are written last, so an interrupted unpack runs
        // again.
        Path stamp = out.resolve(".unpacked");
        if (Files.exists(stamp) && Files.isDirectory(classes) && Files.exists(classes.resolve(".aar-" + out.getFileName()))) {
            return;
        }
        Files.createDirectories(out);
        Files.createDirectories(classes);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                String n = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                        ZipEntry c;
                        while ((c = jar.getNextEntry()) != null) {
                            // META-INF entries are dropped; a class found in two jars keeps the
                            // copy read last.
                            if (!c.isDirectory() && !c.getName().startsWith("META-INF/")) {
                                Path dest = classes.resolve(c.getName());
                                Files.createDirectories(dest.getParent());
                                Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                } else {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Files.writeString(stamp, aar.toString());
        Files.writeString(classes.resolve(".aar-" + out.getFileName()), aar.toString());
    }

    /** One R class for a library package: the names of its R.txt, the values of the app's. */
    static void writeR(Path genDir, String pkg, List<String> lines, Map<String, String> ids) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 3) {
                continue;
            }
            // Library symbols the app's table lacks are dropped; the value and its int or int[]
            // type always come from the app's table, so library code sees the ids aapt assigned.
            String value = ids.get(parts[1] + " " + parts[2]);
            if (value == null) {
                continue;
            }
            String[] v = value.split(" ", 2);
            types.computeIfAbsent(parts[1], k -> new StringBuilder())
                    .append("        public static ").append(v[0]).append(' ').append(parts[2])
                    .append(" = ").append(v[0].equals("int[]") ? "new int[] " : "").append(v[1]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        // The TreeMap sorts the nested classes by type name, while the fields keep the order of
        // the library's R.txt.
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("    public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("    }\n");
        }
        src.append("}\n");
        Path file = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }
}
