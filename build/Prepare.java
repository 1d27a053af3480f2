// Build step run by maven-antrun (the JDK's single-file launcher): puts the AARs' classes on the class paths,
// rewrites their resources into what Debian's aapt (v1) reads, runs aapt for the app's R and resources.ap_ (with its assets),
// writes one R class per library package and points Robolectric at the result.
// Arguments: build dir, framework-res.apk, the app's manifest and res folder.

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class Prepare {
    static final String APP_PACKAGE = "com.meldedor.videocall";
    static final Set<String> NEW_ANDROID_ATTRS = Set.of("lStar");

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        String framework = args[1];
        Path manifestFile = Paths.get(args[2]), appRes = Paths.get(args[3]);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path aarRes = target.resolve("aar-res");
        List<Path> mainAars = aars(target.resolve("aars/main")), testAars = aars(target.resolve("aars/test"));
        Path stamp = target.resolve("aars/.extracted");
        String list = mainAars + "|" + testAars;
        boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(list);
        Map<String, List<Path>> rTxtByPackage = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        if (fresh) deleteTree(aarRes);
        for (Path aar : mainAars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarRes.resolve(name);
            if (fresh) unpack(aar, classes, out);
            Path manifest = out.resolve("AndroidManifest.xml"), rTxt = out.resolve("R.txt");
            if (Files.exists(manifest) && Files.exists(rTxt)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) rTxtByPackage.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rTxt);
            }
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
        }
        if (fresh) {
            for (Path aar : testAars) unpack(aar, testClasses, null);
            Files.writeString(stamp, list);
        }

        // aapt: the app's resources first, the libraries' as overlays
        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("r-symbols");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifestFile.toString(), "-I", framework,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        Path assets = appRes.resolveSibling("assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // one R class per library package, with the merged ids
        Path merged = symbols.resolve("R.txt");
        Path libRStamp = target.resolve("aars/.lib-r.txt");
        String mergedText = Files.readString(merged);
        if (fresh || !Files.exists(libRStamp) || !Files.readString(libRStamp).equals(mergedText)) {
            writeLibraryRs(mergedText, rTxtByPackage, target.resolve("lib-r-src"), classes);
            Files.writeString(libRStamp, mergedText);
        }

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifestFile + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Streams classes.jar and libs/*.jar into classesDir; copies res, R.txt and the manifest (rewritten) into resOut. */
    static void unpack(Path aar, Path classesDir, Path resOut) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    extractJar(zin, classesDir);
                } else if (resOut != null && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    byte[] data = zin.readAllBytes();
                    if (n.startsWith("res/")) {
                        String folder = n.substring(4, n.indexOf('/', 4));
                        Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
                        if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                        if (n.endsWith(".xml")) data = rewrite(folder, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    }
                    Path out = resOut.resolve(n);
                    Files.createDirectories(out.getParent());
                    Files.write(out, data);
                }
            }
        }
        if (resOut != null && Files.isDirectory(resOut.resolve("res"))) inlineMacros(resOut.resolve("res"));
    }

    static void extractJar(InputStream in, Path classesDir) throws IOException {
        ZipInputStream jar = new ZipInputStream(new FilterInputStream(in) { public void close() { } });
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) || n.equals("module-info.class")) continue;
            Path out = classesDir.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** What aapt v1 refuses in aapt2-era resources. */
    static String rewrite(String folder, String xml) {
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
        xml = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(xml)
                .replaceAll(r -> Matcher.quoteReplacement(r.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        for (String a : NEW_ANDROID_ATTRS) {
            xml = xml.replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
            xml = xml.replaceAll("<attr\\s[^>]*name=\"android:" + a + "\"[^>]*/>", "");
            xml = xml.replaceAll("<item\\s+name=\"android:" + a + "\"[^>]*>[^<]*</item>", "");
        }
        if (!folder.startsWith("values")) xml = xml.replace("\"@id/", "\"@+id/");
        return xml;
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    static void inlineMacros(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String xml = Files.readString(f), before = xml;
            xml = MACRO.matcher(xml).replaceAll("");
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++)
                xml = ref.matcher(xml).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), "@null")));
            if (!xml.equals(before)) Files.writeString(f, xml);
        }
    }

    static void writeLibraryRs(String mergedText, Map<String, List<Path>> rTxtByPackage, Path src, Path classes) throws IOException {
        Map<String, String> merged = new HashMap<>();   // "type name" -> line
        for (String line : mergedText.split("\n")) {
            String[] f = line.trim().split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], line.trim());
        }
        deleteTree(src);
        List<File> sources = new ArrayList<>();
        for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
            if (e.getKey().equals(APP_PACKAGE)) continue;
            Map<String, Set<String>> byType = new TreeMap<>();
            for (Path rTxt : e.getValue()) {
                // a styleable's framework attributes that aapt (API 29) dropped (android:lStar) go back into its array
                List<Long> libArray = List.of(), newArray = List.of(), mergedArray = List.of();
                for (String line : Files.readAllLines(rTxt)) {
                    String[] f = line.trim().split(" ", 4);
                    if (f.length < 4) continue;
                    String m = merged.get(f[1] + " " + f[2]);
                    if (f[1].equals("styleable") && f[0].equals("int[]")) {
                        libArray = ids(f[3]);
                        mergedArray = m == null ? List.of() : ids(m.split(" ", 4)[3]);
                        TreeSet<Long> all = new TreeSet<>(mergedArray);
                        for (long id : libArray) if ((id >>> 24) == 1) all.add(id);
                        newArray = m == null ? List.of() : new ArrayList<>(all);
                        if (m != null && newArray.size() > mergedArray.size())
                            m = "int[] styleable " + f[2] + " { " + newArray.stream().map(id -> String.format("0x%08x", id))
                                    .collect(Collectors.joining(", ")) + " }";
                    } else if (f[1].equals("styleable") && newArray.size() > mergedArray.size()) {
                        long id = m != null ? mergedArray.get(Integer.parseInt(m.split(" ", 4)[3].trim()))
                                : libArray.get(Integer.parseInt(f[3].trim()));
                        if (m != null || (id >>> 24) == 1) m = "int styleable " + f[2] + " " + newArray.indexOf(id);
                    }
                    if (m != null) byType.computeIfAbsent(f[1], k -> new TreeSet<>()).add(m);
                }
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String line : t.getValue()) {
                    String[] f = line.split(" ", 4);
                    boolean array = f[0].equals("int[]");
                    sb.append("    public static final ").append(array ? "int[] " : "int ").append(f[2]).append(" = ")
                      .append(f[3]).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = src.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb);
            sources.add(out.toFile());
        }
        if (sources.isEmpty()) return;
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
            List<String> opts = List.of("-d", classes.toString(), "-nowarn", "-g:none");
            if (!javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromFiles(sources)).call())
                throw new IllegalStateException("library R classes did not compile");
        }
    }

    static List<Long> ids(String array) {
        return Arrays.stream(array.replaceAll("[{}]", " ").split(","))
                .map(String::trim).filter(t -> !t.isEmpty()).map(t -> Long.decode(t)).collect(Collectors.toList());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
