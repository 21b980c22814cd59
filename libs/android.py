#!/usr/bin/env python3
"""Does for the plain JVM build what the Android build tools would (called from libs/pom.xml).

resources TARGET MAIN ANDROID_ALL: unpacks each AAR's res/, R.txt and manifest, rewrites what
  Debian's aapt 1 can't read, links them with MAIN/res and MAIN/AndroidManifest.xml against the
  framework, writes the app's and each library's R.java and Robolectric's test_config.properties.
classes TARGET: unpacks each AAR's classes.jar and libs/*.jar into TARGET/classes.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import tempfile
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "net.velmezo.shoof"
NEW_QUALIFIER = re.compile(r"-v(\d+)$")


def aars(target):
    return sorted(glob.glob(os.path.join(target, "aars", "*.aar")))


def write_if_changed(path, text):
    if os.path.exists(path) and open(path, encoding="utf-8").read() == text:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def rewrite_res(src, dst, known):
    """Copies one AAR's res/ so that aapt 1 (API 29) reads it."""
    macros = {}
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
            macros[name] = value
    for folder in sorted(os.listdir(src)):
        m = NEW_QUALIFIER.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r"\s*android:(\w+)=\"[^\"]*\"",
                          lambda m: m.group(0) if m.group(1) in known else "", text)
            if folder.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
                text = re.sub(r'<attr (?=[^>]*name="android:)([^>]*?)\s*format="[^"]*"([^>]*)>', r"<attr \1\2>", text)
                text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                              lambda m: m.group(0) if m.group(1) in known else "", text)
                text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                              lambda m: m.group(0) if m.group(1) in known else "", text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def read_symbols(path):
    ints, arrays = {}, {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if parts[0] == "int[]":
            arrays[parts[2]] = [int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+|\d+", parts[3])]
        else:
            ints[(parts[1], parts[2])] = int(parts[3], 0)
    return ints, arrays


def framework_ids(android_all):
    out = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$attr"],
                         capture_output=True, text=True).stdout
    return {n: int(v) for n, v in re.findall(r"int (\w+) = (-?\d+);", out)}


def library_r(package, txt_lines, app_ints, android_ids):
    """An R class for one library package, with the ids aapt gave the merged resources."""
    types = {}
    styleable, current = [], None
    for line in txt_lines:
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        if kind == "int[]":
            current = [name, []]
            styleable.append(current)
        elif rtype == "styleable":
            if current and name.startswith(current[0] + "_"):
                current[1].append(name[len(current[0]) + 1:])
        else:
            types.setdefault(rtype, {})[name] = app_ints.get((rtype, name), int(value, 0))
    lines = ["package %s;\n\npublic final class R {" % package]
    for rtype in sorted(types):
        lines.append("  public static final class %s {" % rtype)
        for name, value in sorted(types[rtype].items()):
            lines.append("    public static final int %s = 0x%08x;" % (name, value))
        lines.append("  }")
    if styleable:
        lines.append("  public static final class styleable {")
        for name, attrs in styleable:
            ids = []
            for attr in attrs:
                if attr.startswith("android_") and attr[8:] in android_ids:
                    ids.append((android_ids[attr[8:]], attr))
                else:
                    ids.append((app_ints.get(("attr", attr), 0), attr))
            ids.sort()
            lines.append("    public static final int[] %s = { %s };"
                         % (name, ", ".join("0x%08x" % i for i, _ in ids)))
            for index, (_, attr) in enumerate(ids):
                lines.append("    public static final int %s_%s = %d;" % (name, attr, index))
        lines.append("  }")
    lines.append("}\n")
    return "\n".join(lines)


def resources(target, main, android_all):
    known = framework_attrs()
    work = os.path.join(target, "aar")
    res_dirs, r_txt = [], {}
    for aar in aars(target):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            if "R.txt" in names:
                r_txt.setdefault(package, []).extend(z.read("R.txt").decode().splitlines())
            if not any(n.startswith("res/") and not n.endswith("/") for n in names):
                continue
            dst = os.path.join(work, name)
            if not os.path.isdir(dst):
                raw = tempfile.mkdtemp(dir=target)
                z.extractall(raw, [n for n in names if n.startswith("res/")])
                rewrite_res(os.path.join(raw, "res"), dst, known)
                shutil.rmtree(raw)
            res_dirs.append(dst)
    gen = tempfile.mkdtemp(dir=target)
    symbols = os.path.join(target, "r-symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(main, "AndroidManifest.xml"), "-S", os.path.join(main, "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
            "--output-text-symbols", symbols]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")
    r_dir = os.path.join(target, "generated-sources", "r")
    app_r = os.path.join(APP_PACKAGE.replace(".", "/"), "R.java")
    write_if_changed(os.path.join(r_dir, app_r), open(os.path.join(gen, app_r), encoding="utf-8").read())
    shutil.rmtree(gen)
    app_ints, _ = read_symbols(os.path.join(symbols, "R.txt"))
    android_ids = framework_ids(android_all)
    for package, lines in r_txt.items():
        if package != APP_PACKAGE:
            write_if_changed(os.path.join(r_dir, package.replace(".", "/"), "R.java"),
                             library_r(package, lines, app_ints, android_ids))
    write_if_changed(os.path.join(target, "classes", "com", "android", "tools", "test_config.properties"),
                     "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                     % (os.path.abspath(os.path.join(main, "AndroidManifest.xml")),
                        os.path.abspath(os.path.join(target, "resources.ap_")), APP_PACKAGE))


def classes(target):
    out = os.path.join(target, "classes")
    stamp = os.path.join(target, "aars.unpacked")
    listing = "\n".join(aars(target))
    if os.path.exists(stamp) and open(stamp).read() == listing:
        return
    for aar in aars(target):
        with zipfile.ZipFile(aar) as z:
            for inner in [n for n in z.namelist() if n == "classes.jar" or re.match(r"libs/.*\.jar$", n)]:
                with tempfile.TemporaryFile() as tmp:
                    tmp.write(z.read(inner))
                    with zipfile.ZipFile(tmp) as jar:
                        for entry in jar.namelist():
                            if entry.endswith("/") or entry.endswith("module-info.class") \
                                    or re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", entry):
                                continue
                            jar.extract(entry, out)
    with open(stamp, "w") as f:
        f.write(listing)


if __name__ == "__main__":
    if sys.argv[1] == "resources":
        resources(*sys.argv[2:5])
    else:
        classes(sys.argv[2])
