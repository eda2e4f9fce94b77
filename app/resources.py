#!/usr/bin/env python3
"""Makes the app's resources with Debian's aapt (aapt 1, API 29 framework), for the build and Robolectric.

usage: resources.py TOP TARGET
  TOP     the repo root (src/main/AndroidManifest.xml, src/main/res, src/main/assets)
  TARGET  app/target: writes build-src/**/R.java (the app's R and one R for each library package,
          holding just the names of that library's R.txt), app.ap_, and
          test-classes/com/android/tools/test_config.properties for Robolectric.
Library resources come from ../libs/target/aars/NAME/res. aapt 1 predates some forms that AARs use
now, so each library's res/ is first copied with them rewritten:
- `<id name=".."/>` becomes `<item type="id" ../>`; `@macro/..` is replaced by the macro's value;
- a fraction `<dimen>` becomes an `<item format="fraction">`;
- an `android:` attribute given a format again inside a styleable loses the format, and one that the
  API 29 framework lacks leaves the styleable; folders for API levels past 29 are left out;
- ids that layouts declare with `@+id/` are declared in values too (aapt 1 resolves an `@id/` only
  when its file comes after the declaring one).
aapt 1 knows no `navigation` resource type either: the app's navigation graphs are compiled as `xml`
resources, and each R of the app gets a `navigation` class with the same ids (NavInflater reads a
graph with Resources.getXml)."""
import os, re, shutil, subprocess, sys

top, target = sys.argv[1], sys.argv[2]
aars = os.path.join(top, "libs", "target", "aars")
framework = "/usr/share/android-framework-res/framework-res.apk"
lib_res = os.path.join(target, "lib-res")
src = os.path.join(target, "build-src")

def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None

dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
framework_attrs = set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump))

def fix_res(src_dir, dst_dir):
    macros, ids = {}, set()
    for name in os.listdir(os.path.join(src_dir, "values")) if os.path.isdir(os.path.join(src_dir, "values")) else []:
        text = open(os.path.join(src_dir, "values", name), encoding="utf-8").read()
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for root, _, files in os.walk(src_dir):
        level = re.search(r"-v(\d+)$", root)
        if level and int(level.group(1)) > 29:
            continue
        out = os.path.join(dst_dir, os.path.relpath(root, src_dir))
        os.makedirs(out, exist_ok=True)
        for f in files:
            if not f.endswith(".xml"):
                shutil.copy(os.path.join(root, f), out)
                continue
            text = open(os.path.join(root, f), encoding="utf-8").read()
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', text))
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<attr format="[^"]+" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>',
                          lambda m: m.group(0) if m.group(1) in framework_attrs else "", text)
            open(os.path.join(out, f), "w", encoding="utf-8").write(text)
    os.makedirs(os.path.join(dst_dir, "values"), exist_ok=True)
    with open(os.path.join(dst_dir, "values", "aapt1_ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s</resources>\n" % "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))

libs = []  # (name, package, res dir or None)
for name in sorted(os.listdir(aars)):
    d = os.path.join(aars, name)
    if not os.path.isdir(d) or not os.path.isfile(os.path.join(d, "AndroidManifest.xml")):
        continue
    res = os.path.join(d, "res")
    fixed = os.path.join(lib_res, name)
    if os.path.isdir(res) and os.listdir(res):
        if not os.path.isdir(fixed):
            fix_res(res, fixed)
    else:
        fixed = None
    libs.append((name, package_of(os.path.join(d, "AndroidManifest.xml")), fixed))

app_res = os.path.join(top, "src", "main", "res")
graphs = sorted(f[:-4] for f in os.listdir(os.path.join(app_res, "navigation"))
                if f.endswith(".xml")) if os.path.isdir(os.path.join(app_res, "navigation")) else []
app_res_copy = os.path.join(target, "app-res")
shutil.rmtree(app_res_copy, ignore_errors=True)
shutil.copytree(app_res, app_res_copy, ignore=shutil.ignore_patterns("navigation"))
if graphs:
    os.makedirs(os.path.join(app_res_copy, "xml"), exist_ok=True)
    for g in graphs:
        shutil.copy(os.path.join(app_res, "navigation", g + ".xml"), os.path.join(app_res_copy, "xml"))

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(top, "src", "main", "AndroidManifest.xml"),
       "-S", app_res_copy]
for _, _, res in libs:
    if res:
        cmd += ["-S", res]
# The app's code also imports R from two packages of its own (once modules of their own).
own_packages = ["com.mirarel.nextory.epub", "com.mirarel.nextory.epub.ui"]
cmd += ["--extra-packages", ":".join(own_packages)]
assets = os.path.join(top, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework, "-J", src, "-F", os.path.join(target, "app.ap_"), "--output-text-symbols", target]
subprocess.run(cmd, check=True)

def add_navigation(path):
    if graphs:
        text = open(path, encoding="utf-8").read()
        ids = "".join("    public static final int %s = %s.R.xml.%s;\n" % (g, app_package, g) for g in graphs)
        text = text.replace("public final class R {", "public final class R {\n  public static final class navigation {\n%s  }" % ids, 1)
        open(path, "w", encoding="utf-8").write(text)

# Each library's R: the names its R.txt lists, with the ids of the merged table.
merged = {}
for line in open(os.path.join(target, "R.txt"), encoding="utf-8"):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    merged[(typ, name)] = (kind, value)
app_package = package_of(os.path.join(top, "src", "main", "AndroidManifest.xml"))
for own in [app_package] + own_packages:
    add_navigation(os.path.join(src, *own.split("."), "R.java"))
done = {app_package}
for name, package, _ in libs:
    rtxt = os.path.join(aars, name, "R.txt")
    if not package or package in done or not os.path.isfile(rtxt):
        continue
    done.add(package)
    types = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in merged:
            types.setdefault(parts[1], []).append(parts[2])
    out = ["package %s;" % package, "", "public final class R {"]
    for typ in sorted(types):
        out.append("  public static final class %s {" % typ)
        for n in sorted(set(types[typ])):
            kind, value = merged[(typ, n)]
            if kind == "int[]":
                out.append("    public static final int[] %s = %s;" % (n, value))
            else:
                out.append("    public static int %s = %s;" % (n, value))
        out.append("  }")
    out.append("}")
    path = os.path.join(src, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(out) + "\n")

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_merged_manifest=%s\n" % os.path.abspath(os.path.join(top, "src", "main", "AndroidManifest.xml")))
    f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(target, "app.ap_")))
    f.write("android_custom_package=%s\n" % app_package)
    if os.path.isdir(assets):
        f.write("android_merged_assets=%s\n" % os.path.abspath(assets))
