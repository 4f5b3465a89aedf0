#!/usr/bin/env python3
"""Build step run by Maven before compiling (exec-maven-plugin, phase generate-sources).

1. Unpacks each AAR that Maven copied (target/aar-files) and puts its classes into target/classes, so they are on the class path.
2. Pins the ids that the first commit's R classes give (aapt2's stable ids, read from those R classes),
   links src/main/res with the AARs' resources through Debian's aapt2 against
   framework-res.apk into target/resources.ap_, and writes the R classes of the packages that have none in
   the tree (the app's namespaces and each library's, from its R.txt) into target/generated-sources/r.
3. Copies the sources named in build/sources.txt (of src/main/java and stubs/) into target/src.
4. Writes Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
SOURCES = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, "build", "sources.txt")
JAVA = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.tcar.bbs"
# Namespaces of the project whose R class no file holds: they get the whole table.
APP_R_PACKAGES = [APP_PACKAGE, "com.evtavo.baseres", "com.evtavo.thinkfile.service", "com.renvenix.diagnosemodule"]
# Library resources that Android 10's framework-res.apk cannot link (see README).
NEWER_ATTRS = "lStar"
SKIP_RES_DIRS = re.compile(r"-v3[1-9]$|-v[4-9]\d$")
# The type byte of each type in the first commit's R classes (all R classes agree).
TYPE_BYTES = {0x01: "anim", 0x03: "array", 0x04: "attr", 0x06: "color", 0x07: "dimen", 0x08: "drawable", 0x0a: "id",
              0x0b: "integer", 0x0d: "layout", 0x0f: "menu", 0x10: "mipmap", 0x12: "raw", 0x13: "string",
              0x14: "style", 0x16: "xml"}


def log(msg):
    print("[prepare] " + msg, flush=True)


def aars():
    base = os.path.join(TARGET, "aars")
    files = os.path.join(TARGET, "aar-files")
    for dirpath, _, filenames in os.walk(files):
        for f in filenames:
            dest = os.path.join(base, os.path.relpath(dirpath, files))
            if f.endswith(".aar") and not os.path.exists(dest):
                with zipfile.ZipFile(os.path.join(dirpath, f)) as z:
                    z.extractall(dest)
    found = []
    for dirpath, dirnames, filenames in os.walk(base):
        if "AndroidManifest.xml" in filenames:
            found.append(dirpath)
            dirnames[:] = []
    return sorted(found)


# Classes of the support library that refresh-layout 2.1.0 (the release the app's API fits) still names, and their
# androidx names: its classes are rewritten to them, as Android's jetifier does.
JETIFIED = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/NestedScrolling": "androidx/core/view/NestedScrolling",
    "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/animation/": "androidx/interpolator/view/animation/",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}


def jetify(data):
    """The class file with the support names of JETIFIED in its constant pool replaced by their androidx names."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, index = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIED.items():
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unpack_classes(aar_dirs):
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in aar_dirs:
        marker = os.path.join(aar, ".unpacked")
        if os.path.exists(marker):
            continue
        jars = [os.path.join(aar, "classes.jar")]
        libs = os.path.join(aar, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if name.startswith("META-INF/") and not name.startswith("META-INF/services/") \
                                and not name.endswith(".kotlin_module"):
                            continue
                        data = z.read(name)
                        if name.endswith(".class") and b"android/support/" in data and not name.startswith("android/"):
                            data = jetify(data)
                        if not name.endswith("/"):
                            os.makedirs(os.path.dirname(os.path.join(classes, name)), exist_ok=True)
                            open(os.path.join(classes, name), "wb").write(data)
        open(marker, "w").close()


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8", errors="replace").read())
    return m.group(1) if m else None


def tree_r_ids():
    """(type byte, name) -> id, from the R classes of the first commit (R.java and its pieces)."""
    ids = {}
    for dirpath, _, filenames in os.walk(JAVA):
        for f in filenames:
            if re.fullmatch(r"R(\.\d+)?\.java", f):
                text = open(os.path.join(dirpath, f), encoding="utf-8").read()
                # Fields of each inner class but styleable, declared alone or in a comma-separated list.
                for part in re.split(r"static final class ", text)[1:]:
                    if part.startswith("styleable"):
                        continue
                    for name, value in re.findall(r"(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*[,;]", part):
                        value = int(value, 0)
                        ids[(value >> 16 & 0xff, name)] = value
    return ids


def write_stable_ids(path):
    """aapt2's --stable-ids file: the ids that the first commit's R classes give keep their values."""
    ids = tree_r_ids()
    with open(path, "w") as f:
        for (tb, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
            if tb in TYPE_BYTES:
                f.write("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, TYPE_BYTES[tb], name, value))


def sanitize_res(res):
    """Rewrites what Android 10's aapt2 does not read: <macro> (its references take its value), <id name>
    (as <item type="id">), attributes newer than its framework, and an attribute named twice in one
    declare-styleable."""
    files = [os.path.join(res, sub, f) for sub in os.listdir(res) for f in os.listdir(os.path.join(res, sub))
             if f.endswith(".xml")]
    macros = {}
    for path in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()))

    def dedupe(block):
        seen = set()

        def keep(m):
            if m.group(1) in seen:
                return ""
            seen.add(m.group(1))
            return m.group(0)
        return re.sub(r'<attr name="([^"]+)"(?:[^>]*/>|[^>]*>.*?</attr>)', keep, block.group(0), flags=re.S)
    for path in files:
        text = original = open(path, encoding="utf-8").read()
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for _ in range(3):
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), text)
        text = re.sub(r"<id name=", '<item type="id" name=', text)
        text = re.sub(r'\s*<(item|attr) name="android:(%s)"[^>]*?(/>|>[^<]*</\1>)' % NEWER_ATTRS, "", text)
        text = re.sub(r'\s+android:(%s)="[^"]*"' % NEWER_ATTRS, "", text)
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
        if text != original:
            open(path, "w", encoding="utf-8").write(text)


def compile_res(res, out):
    result = subprocess.run(["aapt2", "compile", "--dir", res, "-o", out], capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("aapt2 compile failed: " + res)


def link_resources(aar_dirs):
    compiled = os.path.join(TARGET, "compiled-res")
    os.makedirs(compiled, exist_ok=True)
    overlays = []
    for aar in aar_dirs:
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(compiled, os.path.relpath(aar, os.path.join(TARGET, "aars")).replace(os.sep, "_") + ".zip")
        if not os.path.exists(out):
            for sub in os.listdir(res):
                if SKIP_RES_DIRS.search(sub):
                    shutil.rmtree(os.path.join(res, sub))
            sanitize_res(res)
            compile_res(res, out)
        overlays.append(out)
    app = os.path.join(compiled, "app.zip")
    if os.path.exists(app):
        os.remove(app)
    if os.path.isdir(RES):
        compile_res(RES, app)
        overlays.append(app)
    stable = os.path.join(TARGET, "stable-ids.txt")
    write_stable_ids(stable)
    symbols = os.path.join(TARGET, "symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt2", "link", "--auto-add-overlay", "--no-version-vectors", "--manifest", MANIFEST, "-I", FRAMEWORK,
           "-o", os.path.join(TARGET, "resources.ap_"), "--output-text-symbols", os.path.join(symbols, "R.txt"),
           "--stable-ids", stable, "--allow-reserved-package-id", "--warn-manifest-validation"]
    for zip_file in overlays:
        cmd += ["-R", zip_file]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    log("aapt2 link: %d resource sets" % len(overlays))
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("aapt2 link failed")
    write_r_classes(aar_dirs, os.path.join(symbols, "R.txt"))


def read_symbols(path):
    table = {}
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_r(package, entries, out_dir):
    by_type = {}
    for (kind, name), (jtype, value) in sorted(entries.items()):
        by_type.setdefault(kind, []).append((jtype, name, value))
    body = ["package %s;" % package, "", "public final class R {"]
    for kind, fields in sorted(by_type.items()):
        body.append("  public static final class %s {" % kind)
        for jtype, name, value in fields:
            jt = "int[]" if jtype == "int[]" else "int"
            body.append("    public static final %s %s = %s;" % (jt, name, value.replace("{", "{ ").replace("}", " }") if jt == "int[]" else value))
        body.append("  }")
    body.append("}")
    folder = os.path.join(out_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w").write("\n".join(body) + "\n")


def write_r_classes(aar_dirs, symbols_file):
    table = read_symbols(symbols_file)
    out_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(out_dir, ignore_errors=True)
    for package in APP_R_PACKAGES:
        write_r(package, table, out_dir)
    done = set(APP_R_PACKAGES)
    for aar in aar_dirs:
        package = manifest_package(os.path.join(aar, "AndroidManifest.xml"))
        rtxt = os.path.join(aar, "R.txt")
        if not package or package in done or not os.path.exists(rtxt):
            continue
        wanted = {k: table[k] for k in read_symbols(rtxt) if k in table}
        if wanted:
            write_r(package, wanted, out_dir)
            done.add(package)


def copy_sources():
    out = os.path.join(TARGET, "src")
    shutil.rmtree(out, ignore_errors=True)
    include, exclude = [], []
    for line in open(SOURCES):
        line = line.split("#")[0].strip()
        if line:
            (exclude if line.startswith("-") else include).append(line.lstrip("-").strip())
    def skipped(rel):
        return any(rel == e or rel.startswith(e.rstrip("/") + "/") for e in exclude)
    count = 0
    for entry in include:
        # A path under stubs/ is taken from the stubs folder, any other from src/main/java.
        base = ROOT if entry.startswith("stubs/") else JAVA
        path = os.path.join(base, entry)
        files = [path] if os.path.isfile(path) else [os.path.join(d, f) for d, _, fs in os.walk(path) for f in fs]
        for f in files:
            rel = os.path.relpath(f, base)
            if f.endswith((".kt", ".java")) and not skipped(rel):
                dest = os.path.join(out, os.path.relpath(f, os.path.join(ROOT, "stubs") if base == ROOT else JAVA))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(f, dest)
                count += 1
    log("%d source files" % count)


def test_config():
    folder = os.path.join(TARGET, "classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)
        assets = os.path.join(ROOT, "src", "main", "assets")
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)


if __name__ == "__main__":
    found = aars()
    unpack_classes(found)
    link_resources(found)
    copy_sources()
    test_config()
