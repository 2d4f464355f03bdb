import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Run by maven-antrun-plugin with the JDK's single-file source launcher (java UnpackAars.java AARDIR OUTDIR).
 * For every .aar in AARDIR, copies the classes of its classes.jar and libs/*.jar into OUTDIR
 * (this module's target/classes), so that the module's output is one ordinary class path entry.
 * AARs are copied there by maven-dependency-plugin:copy-dependencies with prependGroupId and stripVersion.
 * With a third argument RESDIR, also copies each AAR's res/ (made aapt1-compatible) to RESDIR/NAME/res and writes
 * RESDIR/aapt.properties: aar.res.args (-S dir ...) and aar.packages (their R packages, for aapt --extra-packages).
 * Reports entries that two AARs both contain with different bytes (e.g. clashing META-INF/*.kotlin_module).
 */
public class UnpackAars {
    /**
     * Debian's aapt (v1) does not know aapt2's <id name=".."/> tag nor the API 31 attribute android:lStar,
     * refuses a format given again to a framework attribute (constraintlayout's android:alpha)
     * and a fraction written as a <dimen> (Material's).
     */
    static String aapt1Compatible(String xml) {
        return xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]*)\"", "<attr name=\"$1\"")
                  .replaceAll("<dimen name=\"([^\"]*)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>")
                  .replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                  .replaceAll("<id name=\"([^\"]*)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                  .replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                  .replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
    }

    /** aapt v1 knows no <macro> (Material's): put each macro's value where @macro/NAME is used, and drop the tags. */
    static void inlineMacros(Path resOut) throws IOException {
        java.util.regex.Pattern tag = java.util.regex.Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (java.util.stream.Stream<Path> st = Files.walk(resOut)) {
            xmls = st.filter(f -> f.toString().endsWith(".xml")).collect(java.util.stream.Collectors.toList());
        }
        for (Path f : xmls) {
            java.util.regex.Matcher m = tag.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return;
        java.util.regex.Pattern use = java.util.regex.Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : xmls) {
            String xml = Files.readString(f), out = tag.matcher(xml).replaceAll("");
            for (int i = 0; i < 5 && out.contains("@macro/"); i++) {
                out = use.matcher(out).replaceAll(r -> java.util.regex.Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            if (!out.equals(xml)) Files.writeString(f, out);
        }
    }

    public static void main(String[] args) throws IOException {
        Path aarDir = Paths.get(args[0]), out = Paths.get(args[1]);
        Path resOut = args.length > 2 ? Paths.get(args[2]) : null;
        StringBuilder resArgs = new StringBuilder();
        Set<String> packages = new TreeSet<>();
        Map<String, String> owner = new HashMap<>();
        int aars = 0, entries = 0, clashes = 0;
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { ds.forEach(files::add); }
        Collections.sort(files);
        for (Path aar : files) {
            String base = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // an old single-platform AAR (e.g. androidx.compose.runtime.runtime 1.0.1, named without <type>)
            // is superseded by its Kotlin-multiplatform '-android' AAR: skip it
            if (Files.exists(aarDir.resolve(base + "-android.aar"))) {
                System.out.println("[UnpackAars] skipping " + aar.getFileName() + " (superseded by " + base + "-android.aar)");
                continue;
            }
            aars++;
            try (ZipFile zf = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zf.entries())) {
                    String n = e.getName();
                    // Debian's framework-res.apk is API 29: resources for later API levels name attributes it lacks
                    if (n.matches("res/[^/]*-v(3\\d|[4-9]\\d)(-[^/]*)?/.*")) continue;
                    if (resOut != null && !e.isDirectory() && (n.startsWith("res/") || n.equals("AndroidManifest.xml"))) {
                        byte[] bytes = zf.getInputStream(e).readAllBytes();
                        if (n.equals("AndroidManifest.xml")) {
                            java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(new String(bytes, "UTF-8"));
                            if (m.find()) packages.add(m.group(1));
                            continue;
                        }
                        if (n.endsWith(".xml")) {
                            String xml = aapt1Compatible(new String(bytes, "UTF-8"));
                            // aapt v1 takes an id that a layout defines further down only in its @+id/ form
                            if (!n.startsWith("res/values")) xml = xml.replace("\"@id/", "\"@+id/");
                            bytes = xml.getBytes("UTF-8");
                        }
                        Path target = resOut.resolve(base).resolve(n);
                        Files.createDirectories(target.getParent());
                        Files.write(target, bytes);
                        continue;
                    }
                    if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
                    try (ZipInputStream in = new ZipInputStream(zf.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF")) continue;
                            byte[] bytes = in.readAllBytes();
                            Path target = out.resolve(cn).normalize();
                            if (!target.startsWith(out)) continue;
                            String prev = owner.put(cn, aar.getFileName().toString());
                            if (prev != null && !prev.equals(aar.getFileName().toString())
                                    && !Arrays.equals(Files.readAllBytes(target), bytes)) {
                                if (clashes++ < 20) System.out.println("[UnpackAars] different " + cn + " in " + prev + " and " + aar.getFileName());
                            }
                            Files.createDirectories(target.getParent());
                            Files.write(target, bytes);
                            entries++;
                        }
                    }
                }
            }
        }
        if (resOut != null) {
            Files.createDirectories(resOut);
            inlineMacros(resOut);
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(resOut)) {
                List<Path> dirs = new ArrayList<>();
                ds.forEach(d -> { if (Files.isDirectory(d.resolve("res"))) dirs.add(d.resolve("res")); });
                Collections.sort(dirs);
                for (Path d : dirs) resArgs.append(" -S ").append(d.toAbsolutePath());
            }
            Properties p = new Properties();
            p.setProperty("aar.res.args", resArgs.toString().trim());
            p.setProperty("aar.packages", String.join(":", packages));
            try (OutputStream os = Files.newOutputStream(resOut.resolve("aapt.properties"))) { p.store(os, "written by UnpackAars"); }
            System.out.println("[UnpackAars] resources of " + packages.size() + " AAR packages -> " + resOut);
        }
        System.out.println("[UnpackAars] " + aars + " AARs, " + entries + " entries, " + clashes + " clashing entries -> " + out);
    }
}
