/*
 * Build step (run by exec-maven-plugin in generate-sources, with the JDK's single-file source launcher):
 * puts the AARs' classes on the class path and runs Debian's aapt v1 over the library's and the AARs' res.
 *
 *   java build-tools/AaptCompat.java <basedir> <target>
 *
 * 1. Each AAR in target/aar-files/main: its classes.jar and libs/*.jar unzipped into target/classes, its res copied
 *    to target/aapt/res/<aar>; the test AARs' classes go to target/test-aar-classes.
 * 2. src/main/res copied to target/aapt/res/main; the copies (never the sources) are adjusted to
 *    what aapt v1 reads: <id> items, android: attrs declared with a format, fraction dimens, <macro>s, forward
 *    @id references, navigation graphs (aapt v1 has no navigation type: they go to xml/, and R gets a navigation
 *    class that points at them), non-positional format strings.
 * 3. build-tools/aapt-ext (android:lStar and the system colours that API 29's framework lacks, at their real ids)
 *    is packaged as a second framework, then one aapt run writes R.java for the project's R packages and the AARs'
 *    own ones, and the resource package that Robolectric loads (named in test_config.properties).
 */

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AaptCompat {

    /**
     * The framework resource package given to both the main aapt run and, through -I, to android:
     * references in every res folder.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String MANIFEST = "src/main/AndroidManifest.xml";
    /**
     * Group 1 is the package of a fully qualified R reference under the fixed prefix; the lazy
     * part stops at the first whole-word R, so "<prefix>.feature.R.string.x" yields
     * "<prefix>.feature".
     */
    static final Pattern R_NAMED = Pattern.compile("\\b(com\\.yandex\\.pay\\.[a-z][\\w.]*?)\\.R\\b");
    /**
     * Any whole "import ….R" line, with or without a semicolon so Kotlin imports match too;
     * MULTILINE lets ^ and $ match at each line.
     */
    static final Pattern R_IMPORTED = Pattern.compile("^import [\\w.]+\\.R;?\\s*$", Pattern.MULTILINE);
    /**
     * A bare "R.<type>." use; the lookbehind rejects "x.R." and "MyR.", which leaves qualified
     * references to R_NAMED.
     */
    static final Pattern R_USED = Pattern.compile("(?<![\\w.])R\\.[a-z]+\\.");
    static final Pattern PACKAGE_LINE = Pattern.compile("^package ([\\w.]+)", Pattern.MULTILINE);
    static final Pattern PACKAGE_ATTR = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Takes the leading whitespace with the element, so removing a macro leaves no empty indented
     * line; a body holding any '<' is not matched.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Group 1 keeps the name attribute with its leading space, so `<id name="a"/>` and `<id
     * name="a"></id>` both become `<item type="id" name="a"/>`.
     */
    static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]*\")\\s*(/>|>\\s*</id>)");
    /**
     * Two alternatives, for format after name (group 1 is the text before it) and for format
     * before name (groups 2 and 3 surround it); fixRes keeps only those groups, which drops the
     * format.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"|(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:)");
    /**
     * Only dimens whose value ends in '%', for example "50%", which fixRes rewrites as a typed
     * item.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    /**
     * Groups: 1 opening tag, 2 tag name, 3 attributes, 4 body, 5 closing tag. The lookahead keeps
     * <string-array> out, the lookbehind skips self-closing tags, and \2 pairs each close with its
     * open tag.
     */
    static final Pattern STRING_ITEM = Pattern.compile("(<(string|item)(?![\\w-])([^>]*)(?<!/)>)(.*?)(</\\2>)", Pattern.DOTALL);
    /**
     * Group 1 is "%" for "%%", "n" for "%n", just the index such as "1$" for positional ones, or
     * flags, width, precision and letter for plain ones, as "-5.2f" in "%-5.2f".
     */
    static final Pattern CONVERSION = Pattern.compile("%(%|n|\\d+\\$|[-#+ 0,(]*\\d*(?:\\.\\d+)?[a-zA-Z])");

    /**
     * Stale copies, test classes and R sources are deleted first, so nothing left by an earlier
     * run reaches aapt; target/classes is only overwritten.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        Path aapt = target.resolve("aapt");
        deleteTree(aapt);
        deleteTree(target.resolve("test-aar-classes"));
        deleteTree(target.resolve("generated-sources/r"));
        Path resCopies = aapt.resolve("res");

        // 1. AARs
        List<Path> resDirs = new ArrayList<>();
        // Kept apart from resDirs so that main's copy can be put in front of them before the aapt
        // call.
        List<Path> libraryResDirs = new ArrayList<>();
        // Sorted and without duplicates, so --extra-packages comes out the same on each run.
        Set<String> packages = new TreeSet<>();
        for (Path aar : list(target.resolve("aar-files/main"), ".aar")) {
            // "foo.aar" gives "foo", the folder name under aapt/res.
            String name = aar.getFileName().toString().replace(".aar", "");
            AarContents contents = unzipAar(aar, target.resolve("classes"), resCopies.resolve(name));
            // An AAR whose classes never name their own package's R gets no R; with no package
            // found, ownR is false, so null is never added.
            if (contents.ownR) packages.add(contents.pkg);
            // An AAR with no res/ entries never gets its folder created, so it is not passed as
            // -S.
            if (Files.isDirectory(resCopies.resolve(name))) libraryResDirs.add(resCopies.resolve(name));
        }
        for (Path aar : list(target.resolve("aar-files/test"), ".aar")) {
            // A null resDir makes unzipAar skip res/ entries; only classes go to the test folder.
            unzipAar(aar, target.resolve("test-aar-classes"), null);
        }

        // 2. the library's res, ahead of the libraries' (the first -S wins)
        Path copy = resCopies.resolve("main");
        copyTree(base.resolve("src/main/res"), copy);
        resDirs.add(copy);
        // Adds the packages that the library's own sources read R from.
        packages.addAll(importedRPackages(base.resolve("src/main/java")));
        resDirs.addAll(libraryResDirs);
        // Must run before aapt, as it rewrites the copies in place; the graph names it returns
        // feed patchR.
        Set<String> navigation = fixRes(resDirs);

        // 3. aapt
        Path ext = aapt.resolve("android-ext.apk");
        // aapt v1's -x makes extending (non-application) resource ids, so this package can be
        // included with -I next to the framework.
        run(aapt, List.of("aapt", "package", "-f", "-x", "-M", base.resolve("build-tools/aapt-ext/AndroidManifest.xml").toString(),
                "-S", base.resolve("build-tools/aapt-ext/res").toString(), "-F", ext.toString()));
        String mainPackage = manifestPackage(base.resolve(MANIFEST));
        // aapt already writes R for the manifest's package; the summary adds it back as the +1.
        packages.remove(mainPackage);
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // With several -S folders aapt treats the later ones as overlays; --auto-add-overlay lets
        // them add resources the first folder lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve(MANIFEST).toString(), "-I", FRAMEWORK, "-I", ext.toString(),
                "-J", rDir.toString(), "-F", aapt.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        for (Path dir : resDirs) {
            command.add("-S");
            command.add(dir.toString());
        }
        // run throws on a non-zero exit, so R is only patched and the config only written after a
        // successful package.
        run(aapt, command);
        patchR(rDir, navigation);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths, so the tests resolve them whatever their working directory.
        Files.writeString(config, "android_resource_apk=" + aapt.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + base.resolve(MANIFEST).toAbsolutePath() + "\n"
                + "android_custom_package=" + mainPackage + "\n");
        System.out.println("AaptCompat: " + resDirs.size() + " res folders, R for " + (packages.size() + 1)
                + " packages, navigation graphs " + navigation.size());
    }

    /**
     * pkg is null when the AAR has no manifest or no package attribute, and ownR is then false.
     */
    record AarContents(String pkg, boolean ownR) {}

    /** Unzips the AAR's classes into classesDir and its res into resDir; tells whether its classes read their own R. */
    static AarContents unzipAar(Path aar, Path classesDir, Path resDir) throws IOException {
        String pkg = null;
        // Jars are held in memory because the R check needs the package, and the manifest may come
        // after the jars in the archive.
        List<byte[]> jars = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("AndroidManifest.xml")) {
                    Matcher m = PACKAGE_ATTR.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    jars.add(zip.readAllBytes());
                } else if (resDir != null && name.startsWith("res/")) {
                    // Strips "res/": "res/values/values.xml" lands at <resDir>/values/values.xml.
                    Path out = resDir.resolve(name.substring(4));
                    Files.createDirectories(out.getParent());
                    // Copies only the current entry's bytes from the open archive stream.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Binary-name prefix of the package's nested R classes: package "a.b" gives "a/b/R$",
        // which appears in the constant pool of any class using a.b.R.string and the like.
        byte[] rRef = pkg == null ? null : (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
        boolean ownR = false;
        for (byte[] jar : jars) {
            try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.isDirectory() || e.getName().equals("module-info.class")) continue;
                    byte[] bytes = zip.readAllBytes();
                    // The scan stops after the first hit, but every entry, classes or not, is
                    // still copied.
                    if (rRef != null && !ownR && e.getName().endsWith(".class") && indexOf(bytes, rRef) >= 0) ownR = true;
                    Path out = classesDir.resolve(e.getName());
                    Files.createDirectories(out.getParent());
                    // All AARs write into one folder, so a later jar's entry replaces an earlier
                    // one of the same name.
                    Files.write(out, bytes);
                }
            }
        }
        return new AarContents(pkg, ownR);
    }

    /**
     * Two cases: any fully qualified R reference, and a file using bare "R." with no R import at
     * all, whose R must be its own package. Any R import, whichever package it names, rules out
     * the second case.
     */
    static Set<String> importedRPackages(Path sources) throws IOException {
        Set<String> found = new TreeSet<>();
        // No sources folder gives an empty set.
        if (!Files.isDirectory(sources)) return found;
        try (Stream<Path> files = Files.walk(sources)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).toList()) {
                String text = Files.readString(f);
                Matcher m = R_NAMED.matcher(text);
                while (m.find()) found.add(m.group(1));
                Matcher own = PACKAGE_LINE.matcher(text);
                if (R_USED.matcher(text).find() && !R_IMPORTED.matcher(text).find() && own.find()) found.add(own.group(1));
            }
        }
        return found;
    }

    /** Adjusts the copies to aapt v1; returns the names of the navigation graphs moved to xml/. */
    static Set<String> fixRes(List<Path> resDirs) throws IOException {
        // put replaces, so with macros of one name the last file read wins; main's files are read
        // first, so a library's definition replaces main's.
        Map<String, String> macros = new LinkedHashMap<>();
        List<Path> xmlFiles = new ArrayList<>();
        Set<String> navigation = new TreeSet<>();
        // Graphs are moved before this folder is walked, so they are collected again from their
        // new place under xml/.
        for (Path res : resDirs) {
            List<Path> typeDirs;
            try (Stream<Path> s = Files.list(res)) {
                typeDirs = s.sorted().toList();
            }
            for (Path typeDir : typeDirs) {
                String type = typeDir.getFileName().toString();
                if (type.equals("navigation") || type.startsWith("navigation-")) {
                    // Qualifiers are kept: "navigation-v21" maps to "xml-v21".
                    Path xmlDir = res.resolve("xml" + type.substring("navigation".length()));
                    Files.createDirectories(xmlDir);
                    for (Path graph : list(typeDir, ".xml")) {
                        navigation.add(graph.getFileName().toString().replace(".xml", ""));
                        // A file of the same name already in that xml folder is replaced.
                        Files.move(graph, xmlDir.resolve(graph.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                    }
                    // delete needs the folder empty; a non-.xml file left in it makes this throw.
                    Files.delete(typeDir);
                }
            }
            try (Stream<Path> s = Files.walk(res)) {
                xmlFiles.addAll(s.filter(p -> p.toString().endsWith(".xml")).toList());
            }
        }
        // All macros are read before any file is rewritten, so a reference resolves whichever file
        // defines it.
        for (Path f : xmlFiles) {
            if (!isValues(f)) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmlFiles) {
            String text = Files.readString(f);
            String fixed = text;
            if (isValues(f)) {
                fixed = MACRO.matcher(fixed).replaceAll("");
                fixed = ID_TAG.matcher(fixed).replaceAll("<item type=\"id\"$1/>");
                // The groups can hold '$' or '\', which replaceAll would read as group references
                // without quoting.
                fixed = ANDROID_ATTR_FORMAT.matcher(fixed).replaceAll(m -> Matcher.quoteReplacement(
                        m.group(1) != null ? m.group(1) : m.group(2) + m.group(3)));
                fixed = FRACTION_DIMEN.matcher(fixed).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                fixed = positionalFormats(fixed);
            } else {
                // Outside values, an @id reference becomes @+id, so an id used before the file
                // that declares it is created there.
                fixed = fixed.replace("=\"@id/", "=\"@+id/");
            }
            fixed = fixed.replace("@navigation/", "@xml/");
            // Chained macros: if a is "@macro/b" and b is "x", pass one gives "@macro/b" and pass
            // two "x". An unknown name is left as it is, which is why the passes stop at five.
            for (int depth = 0; depth < 5 && fixed.contains("@macro/"); depth++) {
                fixed = MACRO_REF.matcher(fixed)
                        .replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            // Unchanged files are not rewritten.
            if (!fixed.equals(text)) Files.writeString(f, fixed);
        }
        return navigation;
    }

    /**
     * Matches "values" and qualified forms such as "values-night" by the parent folder's name.
     */
    static boolean isValues(Path f) {
        String dir = f.getParent().getFileName().toString();
        return dir.equals("values") || dir.startsWith("values-");
    }

    /** "%s of %d" becomes "%1$s of %2$d" (what java.util.Formatter does anyway); formatted="false" stays. */
    static String positionalFormats(String text) {
        return STRING_ITEM.matcher(text).replaceAll(m -> {
            String body = m.group(4);
            // The whole match is returned quoted, which leaves the element unchanged.
            if (m.group(3).contains("formatted=\"false\"") || body.contains("<item")) return Matcher.quoteReplacement(m.group());
            Matcher c = CONVERSION.matcher(body);
            // Plain conversions are counted: "%s of %d" gives 2, and "%d%%" gives 1, which stays
            // as it is.
            int plain = 0;
            while (c.find()) if (!c.group(1).equals("%") && !c.group(1).equals("n") && !c.group(1).matches("\\d+\\$")) plain++;
            if (plain < 2) return Matcher.quoteReplacement(m.group());
            StringBuilder out = new StringBuilder();
            // An array, so the lambda can increment the counter it captures.
            int[] index = {0};
            c.reset();
            while (c.find()) {
                String g = c.group(1);
                boolean keep = g.equals("%") || g.equals("n") || g.matches("\\d+\\$");
                // "%s of %d" becomes "%1$s of %2$d"; a positional "%1$" matches only up to the
                // '$', so its letter passes through in the untouched text.
                c.appendReplacement(out, Matcher.quoteReplacement(keep ? c.group() : "%" + (++index[0]) + "$" + g));
            }
            c.appendTail(out);
            // The result is itself a replacement for the outer replaceAll, so the '$' in "%1$s"
            // must be quoted or it would be read as a group.
            return Matcher.quoteReplacement(m.group(1) + out + m.group(5));
        });
    }

    /** Adds R.navigation (pointing at the graphs under xml/) and strips the javadoc that makes javac slow. */
    static void patchR(Path rDir, Set<String> navigation) throws IOException {
        // Ends with R's own closing brace, because it is put in place of the last '}' of each
        // R.java.
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        // Each field takes the value of the xml constant, so R.navigation.x and R.xml.x are one
        // id.
        for (String graph : navigation) nav.append("        public static final int ").append(graph).append(" = xml.").append(graph).append(";\n");
        nav.append("    }\n}\n");
        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).toList()) {
                String text = Files.readString(r).replaceAll("(?s)/\\*\\*.*?\\*/\\s*", "");
                // Cuts at the last '}', the one closing class R, and appends the same navigation
                // class to every R.java found.
                if (!navigation.isEmpty()) text = text.substring(0, text.lastIndexOf('}')) + nav;
                Files.writeString(r, text);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = PACKAGE_ATTR.matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void run(Path logDir, List<String> command) throws IOException, InterruptedException {
        Files.createDirectories(logDir);
        Path log = logDir.resolve("aapt.log");
        // The log file is truncated on each start, so after both runs it holds only the last run's
        // output.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        if (p.waitFor() != 0) {
            System.err.println(Files.readString(log));
            // Names the first four words, such as "aapt package -f -m"; both commands have at
            // least four.
            throw new IllegalStateException("aapt failed: " + String.join(" ", command.subList(0, 4)));
        }
    }

    static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // The suffix is checked against the whole path string; sorting keeps the order the
            // same on every run.
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().toList();
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            // walk gives each folder before what it holds, so folders exist before files are
            // copied into them.
            for (Path p : s.toList()) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent, so each folder is empty when
            // deleted.
            for (Path p : s.sorted(java.util.Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
