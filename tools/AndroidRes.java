import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android resource step of the Maven build (JDK 17 single-file program, run by exec-maven-plugin in
 * generate-sources, after maven-dependency-plugin has copied the AAR files to target/aar-files/{main,test}).
 *
 *  1. reads every main AAR: res/ is written to target/aapt/res/<aar>/ with the aapt2-only constructs that
 *     Debian's aapt (v1) rejects rewritten; classes.jar and libs/*.jar are unzipped into target/classes
 *  2. runs aapt: app res + library res -> target/aapt/resources.ap_, R.txt (and aapt's R.java)
 *  3. checks the app's own R.java (src/main/java keeps it; aapt was given its numbers as public.xml pins
 *     for the resources src/main/res defines) against R.txt, listing fields with no resource in
 *     target/aapt/R-undefined.txt, and writes R.java for each library package, holding the symbols of
 *     the library's R.txt
 *  4. unzips the test AARs' classes into target/test-classes (androidx.test:monitor etc.)
 *  5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
 *
 * usage: java AndroidRes.java <basedir> <build dir> [--framework=apk]
 *        [--drop-qualifier-api=31] [--drop-android-attrs=lStar,...]
 */
public class AndroidRes {
  static Path base, out, work, gen;
  static String framework = "/usr/share/android-framework-res/framework-res.apk";
  static int dropApi = 0;                       // drop res dirs qualified -vN with N >= dropApi (0: keep all)
  static List<String> dropAndroidAttrs = List.of();

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    out = Paths.get(args[1]).toAbsolutePath();
    for (String a : Arrays.asList(args).subList(2, args.length)) {
      String v = a.substring(a.indexOf('=') + 1);
      if (a.startsWith("--framework=")) framework = v;
      else if (a.startsWith("--drop-qualifier-api=")) dropApi = v.isEmpty() ? 0 : Integer.parseInt(v);
      else if (a.startsWith("--drop-android-attrs=")) dropAndroidAttrs = v.isEmpty() ? List.of() : List.of(v.split(","));
      else throw new IllegalArgumentException(a);
    }
    work = out.resolve("aapt");
    gen = out.resolve("generated-sources/aapt");
    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(work.resolve("rjava"));
    Files.createDirectories(gen);
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    String appPkg = manifestPackage(Files.readString(manifest));

    // ---- 1. main AARs ------------------------------------------------------------------------
    List<Aar> aars = new ArrayList<>();
    for (Path f : list(out.resolve("aar-files/main"), ".aar")) aars.add(readAar(f, out.resolve("classes")));
    Map<String, String> macros = new HashMap<>();
    for (Aar a : aars)
      for (var e : a.res.entrySet())
        if (e.getKey().startsWith("values")) {
          Matcher m = MACRO.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    List<String> resArgs = new ArrayList<>();
    int rewritten = 0, dropped = 0;
    for (Aar a : aars) {
      if (a.res.isEmpty()) continue;
      Path dir = work.resolve("res").resolve(a.name);
      for (var e : a.res.entrySet()) {
        String path = e.getKey();                         // e.g. values-v21/values-v21.xml
        String folder = path.substring(0, path.indexOf('/'));
        Matcher q = API_QUALIFIER.matcher(folder);
        if (dropApi > 0 && q.find() && Integer.parseInt(q.group(1)) >= dropApi) { dropped++; continue; }
        byte[] bytes = e.getValue();
        if (path.endsWith(".xml")) {
          String s = new String(bytes, StandardCharsets.UTF_8), t = fixForAapt1(s, folder.startsWith("values"), macros);
          if (!t.equals(s)) { rewritten++; bytes = t.getBytes(StandardCharsets.UTF_8); }
        }
        Path p = dir.resolve(path);
        Files.createDirectories(p.getParent());
        Files.write(p, bytes);
      }
      resArgs.add("-S");
      resArgs.add(dir.toString());
    }
    System.out.printf("android-res: %d AARs (%d with res), %d files rewritten for aapt, %d files dropped (-v%d+)%n",
        aars.size(), resArgs.size() / 2, rewritten, dropped, dropApi);

    // ---- 2. aapt -------------------------------------------------------------------------------
    String appDir = appPkg.replace('.', '/');
    Path keptR = base.resolve("src/main/java/" + appDir + "/R.java");
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString(),
        "-S", writePins(keptR, aars).toString()));   // ids pinned to the kept R.java's values
    cmd.addAll(resArgs);
    cmd.addAll(List.of("-I", framework, "-m", "-J", work.resolve("rjava").toString(),
        "--output-text-symbols", work.toString(), "-F", work.resolve("resources.ap_").toString()));
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt"));

    // ---- 3. R classes --------------------------------------------------------------------------
    Map<String, String[]> symbols = new LinkedHashMap<>();   // "type name" -> R.txt fields
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) symbols.put(f[1] + " " + f[2], f);
    }
    checkKeptR(keptR, symbols);
    Map<String, List<String>> libSymbols = new TreeMap<>();
    for (Aar a : aars)
      if (a.rTxt != null && !a.rTxt.isEmpty() && a.pkg != null && !a.pkg.equals(appPkg))
        libSymbols.computeIfAbsent(a.pkg, k -> new ArrayList<>()).addAll(a.rTxt);
    for (var e : libSymbols.entrySet()) writeLibraryR(e.getKey(), e.getValue(), symbols);
    System.out.printf("android-res: R for %s (kept, checked) + %d library packages%n", appPkg, libSymbols.size());

    // ---- 4. test AARs --------------------------------------------------------------------------
    for (Path f : list(out.resolve("aar-files/test"), ".aar")) readAar(f, out.resolve("test-classes"));

    // ---- 5. Robolectric ------------------------------------------------------------------------
    Path cfg = out.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
        + "android_custom_package=" + appPkg + "\n");
  }

  // ---------------------------------------------------------------------------------------------
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

  /** aapt2 accepts these, aapt v1 does not; every rewrite keeps the meaning. */
  static String fixForAapt1(String s, boolean values, Map<String, String> macros) {
    if (values) {
      s = s.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");       // <id/> shorthand
      s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]*)\"", "<attr name=\"$1\"");  // format= on a
      s = s.replaceAll("<attr name=\"(android:[^\"]*)\" format=\"[^\"]*\"", "<attr name=\"$1\"");  //  framework attr
      s = s.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");                          // <macro> (expanded below)
      s = s.replaceAll("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>",                   // 30% dimen
          "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      for (String a : dropAndroidAttrs) {                                                          // API 30+ attrs
        s = s.replaceAll("\\s*<attr name=\"android:" + Pattern.quote(a) + "\"\\s*/>", "");
        s = s.replaceAll("\\s*<item name=\"android:" + Pattern.quote(a) + "\">[^<]*</item>", "");
      }
    } else {
      s = s.replace("\"@id/", "\"@+id/");          // aapt2 resolves ids declared later in the file, aapt v1 does not
      for (String a : dropAndroidAttrs) s = s.replaceAll("\\s+android:" + Pattern.quote(a) + "=\"[^\"]*\"", "");
    }
    if (s.contains("@macro/"))
      for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
        s = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
      }
    return s;
  }

  /** R.java for a library package: the symbols of its R.txt, with the ids aapt gave them in the app. */
  static void writeLibraryR(String pkg, List<String> rTxt, Map<String, String[]> symbols) throws IOException {
    Map<String, StringBuilder> types = new LinkedHashMap<>();
    Set<String> seen = new HashSet<>();
    int missing = 0, aliased = 0;
    for (String line : rTxt) {
      String[] f = line.split(" ", 4);
      if (f.length < 4 || !seen.add(f[1] + " " + f[2])) continue;
      String[] s = symbols.get(f[1] + " " + f[2]);
      if (s == null && f[1].equals("styleable") && f[2].contains("_android_")) {
        // index of a dropped framework attr (e.g. ColorStateListItem_android_lStar): use the index of the
        // library's own attr of the same name (ColorStateListItem_lStar), which the code reads otherwise
        s = symbols.get("styleable " + f[2].replace("_android_", "_"));
        if (s != null) { s = new String[] {s[0], s[1], f[2], s[3]}; aliased++; }
      }
      if (s == null) { missing++; continue; }     // symbol of another version of a dependency, or of a dropped dir
      types.computeIfAbsent(f[1], k -> new StringBuilder())
          .append("    public static ").append(s[0]).append(' ').append(f[2]).append(" = ").append(s[3]).append(";\n");
    }
    StringBuilder java = new StringBuilder("/* generated by tools/AndroidRes.java */\npackage " + pkg + ";\n\npublic final class R {\n");
    types.forEach((t, body) -> java.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
    java.append("}\n");
    Path p = gen.resolve(pkg.replace('.', '/') + "/R.java");
    Files.createDirectories(p.getParent());
    Files.writeString(p, java);
    if (missing + aliased > 0)
      System.out.printf("android-res: %s: %d R.txt symbols not compiled (skipped), %d aliased%n", pkg, missing, aliased);
  }

  /**
   * res/values/public.xml generated from the kept R.java, so that aapt gives each resource the id written
   * there (aapt v1 honours <public>; ids must also be declared as <item type="id">; attrs must be 0x7f01xxxx).
   */
  static Path writePins(Path keptR, List<Aar> aars) throws IOException {
    Map<String, String> realNames = new HashMap<>();   // "style Theme_Demo" -> "Theme.Demo"
    Pattern named = Pattern.compile("<(\\w+)[^>]*?name=\"([^\"]*\\.[^\"]*)\"");
    List<byte[]> values = new ArrayList<>();
    try (Stream<Path> s = Files.walk(base.resolve("src/main/res"))) {
      for (Path p : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).toList())
        values.add(Files.readAllBytes(p));
    }
    for (Aar a : aars) a.res.forEach((k, v) -> { if (k.startsWith("values")) values.add(v); });
    for (byte[] v : values) {
      Matcher m = named.matcher(new String(v, StandardCharsets.UTF_8));
      while (m.find()) realNames.put(m.group(1) + " " + m.group(2).replace('.', '_'), m.group(2));
    }
    Set<String> defined = appResources();
    StringBuilder ids = new StringBuilder(), pubs = new StringBuilder();
    Pattern cls = Pattern.compile("class\\s+(\\w+)"), field = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    String type = null;
    for (String line : Files.readAllLines(keptR)) {
      Matcher c = cls.matcher(line), f = field.matcher(line);
      if (c.find()) type = c.group(1);
      if (type == null || type.equals("styleable") || !f.find()) continue;
      if (type.equals("attr") && (Long.decode(f.group(2)) >>> 16) != 0x7f01)
        throw new IllegalStateException("R.attr." + f.group(1) + " = " + f.group(2) + ": aapt v1 needs attrs at 0x7f01xxxx (\"First type is not attr!\")");
      String name = realNames.getOrDefault((type.equals("style") ? "style " : type + " ") + f.group(1), f.group(1));
      if (!type.equals("id") && !defined.contains(type + " " + name)) continue;   // a pin needs its resource
      if (type.equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
      pubs.append("  <public type=\"").append(type).append("\" name=\"").append(name).append("\" id=\"0x").append(Long.toHexString(Long.decode(f.group(2)))).append("\"/>\n");
    }
    Path dir = work.resolve("res-pins");
    Files.createDirectories(dir.resolve("values"));
    Files.writeString(dir.resolve("values/public.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from "
        + base.relativize(keptR) + " -->\n<resources>\n" + ids + pubs + "</resources>\n");
    return dir;
  }

  /** "type name" of every resource in src/main/res (file resources by file name, values by their name=). */
  static Set<String> appResources() throws IOException {
    Set<String> names = new HashSet<>();
    Pattern value = Pattern.compile("<(string|color|dimen|style|bool|integer|string-array|integer-array|array|plurals|attr|declare-styleable)\\s+name=\"([^\"]+)\"");
    Pattern item = Pattern.compile("<item\\s+[^>]*?(?:type=\"(\\w+)\"[^>]*?name=\"([^\"]+)\"|name=\"([^\"]+)\"[^>]*?type=\"(\\w+)\")");
    try (Stream<Path> s = Files.walk(base.resolve("src/main/res"))) {
      for (Path p : s.filter(Files::isRegularFile).toList()) {
        String folder = p.getParent().getFileName().toString(), type = folder.replaceFirst("-.*", "");
        if (!type.equals("values")) { names.add(type + " " + p.getFileName().toString().replaceFirst("\\..*", "")); continue; }
        String xml = Files.readString(p);
        for (Matcher m = value.matcher(xml); m.find(); )
          names.add(m.group(1).replace("string-array", "array").replace("integer-array", "array") + " " + m.group(2));
        for (Matcher m = item.matcher(xml); m.find(); )
          names.add(m.group(1) != null ? m.group(1) + " " + m.group(2) : m.group(4) + " " + m.group(3));
      }
    }
    return names;
  }

  /** The project keeps its own R.java (ids pinned with res/values/public.xml): every int field must match aapt. */
  static void checkKeptR(Path keptR, Map<String, String[]> symbols) throws IOException {
    Pattern cls = Pattern.compile("class\\s+(\\w+)"), field = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    String type = null;
    int n = 0;
    List<String> bad = new ArrayList<>(), undefined = new ArrayList<>();
    for (String line : Files.readAllLines(keptR)) {
      Matcher c = cls.matcher(line), f = field.matcher(line);
      if (c.find()) type = c.group(1);
      if (type != null && f.find()) {
        n++;
        String[] s = symbols.get(type + " " + f.group(1));
        if (s == null) undefined.add(type + "." + f.group(1));
        else if (Long.decode(s[3]).longValue() != Long.decode(f.group(2)).longValue())
          bad.add(type + "." + f.group(1) + " = " + f.group(2) + " but aapt assigned " + s[3] + " (pin it in res/values/public.xml)");
      }
    }
    bad.forEach(b -> System.out.println("R.java: " + b));
    Files.writeString(work.resolve("R-undefined.txt"), String.join("\n", undefined) + "\n");
    System.out.printf("android-res: kept %s: %d fields checked, %d mismatches, %d without a resource (listed in %s)%n",
        base.relativize(keptR), n, bad.size(), undefined.size(), work.relativize(work.resolve("R-undefined.txt")));
    if (!bad.isEmpty()) throw new IllegalStateException("R.java does not match the compiled resources");
  }

  // ---------------------------------------------------------------------------------------------
  static class Aar {
    String name, pkg;
    List<String> rTxt;
    Map<String, byte[]> res = new TreeMap<>();     // path below res/ -> bytes
  }

  /** Reads res/, R.txt and the manifest package of an AAR; unzips classes.jar and libs/*.jar into classesDir. */
  static Aar readAar(Path file, Path classesDir) throws IOException {
    Aar a = new Aar();
    a.name = file.getFileName().toString().replaceFirst("\\.aar$", "");
    try (ZipFile z = new ZipFile(file.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.startsWith("res/") && n.indexOf('/', 4) > 0) a.res.put(n.substring(4), z.getInputStream(e).readAllBytes());
        else if (n.equals("R.txt")) a.rTxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).lines().toList();
        else if (n.equals("AndroidManifest.xml")) a.pkg = manifestPackage(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
        else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) unzip(z.getInputStream(e), classesDir);
      }
    }
    return a;
  }

  static void unzip(InputStream in, Path dest) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
        Path p = dest.resolve(e.getName()).normalize();
        if (!p.startsWith(dest)) continue;
        Files.createDirectories(p.getParent());
        Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(String xml) {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(suffix)).sorted().toList(); }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
    }
  }
}
