#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unzips every AAR that maven-dependency-plugin copied into target/aars, and its classes.jar
   (and libs/*.jar) into target/classes, where kotlinc, javac and surefire find them.
2. Copies each AAR's res/ and makes it readable by Debian's aapt v1, then runs aapt on the app's
   src/main/res with them: R.java for the app and every AAR package, and target/resources.ap_.
3. Puts android.R.attr.lStar into R.styleable.ColorStateListItem (androidx.core reads it).
4. Lays the sources that are not on the pom's exclusion list into target/build-src.
5. Writes com/android/tools/test_config.properties for Robolectric.
Usage: android_build.py BASEDIR BUILDDIR "EXCLUDED PATHS (whitespace separated, relative to src/main/java)"
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
T = os.path.abspath(sys.argv[2])
excluded = set(sys.argv[3].split()) if len(sys.argv) > 3 else set()
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams"


def unzip_classes(aar, dest):
    libs = os.path.join(aar, "libs")
    jars = [os.path.join(aar, "classes.jar")]
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if not n.endswith("/") and (not n.startswith("META-INF/") or n.endswith(".kotlin_module")):
                        z.extract(n, dest)


def fix_values(text, macros):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", text)
    text = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen\s+name="([^"]*)">(-?[0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def fix_resources(src, dest, macros):
    for folder in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            if folder.startswith("values"):
                text = fix_values(text, macros)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            for k, v in macros.items():
                text = text.replace("@macro/" + k, v)
            open(d, "w", encoding="utf-8").write(text)


def main():
    classes = os.path.join(T, "classes")
    aars = os.path.join(T, "aars")
    res_root = os.path.join(T, "aapt-res")
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs, macros = [], [], {}
    for aar in sorted(f[:-4] for f in os.listdir(aars) if f.endswith(".aar")):
        path = os.path.join(T, "aar", aar)
        shutil.rmtree(path, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aars, aar + ".aar")) as z:
            z.extractall(path)
        unzip_classes(path, classes)
        manifest = open(os.path.join(path, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(path, "res")
        if os.path.isdir(res) and os.listdir(res):
            for f in os.listdir(res):
                if f.startswith("values"):
                    for n in os.listdir(os.path.join(res, f)):
                        for k, v in re.findall(r'<macro\s+name="([^"]+)">([^<]*)</macro>',
                                               open(os.path.join(res, f, n), encoding="utf-8").read()):
                            macros[k] = v
            if pkg not in packages:
                packages.append(pkg)
            res_dirs.append((aar, res))
    for aar, res in res_dirs:
        fix_resources(res, os.path.join(res_root, aar), macros)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(base, "src", "main", "assets")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(T, "resources.ap_")]
    if os.path.isdir(os.path.join(base, "src", "main", "res")):
        cmd += ["-S", os.path.join(base, "src", "main", "res")]
    for aar, _ in res_dirs:
        cmd += ["-S", os.path.join(res_root, aar)]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if packages:
        cmd += ["--extra-packages", ":".join(p for p in packages if p != APP_PACKAGE)]
    # aapt names each android: attribute that the API 29 framework lacks; drop those and go again
    for _ in range(10):
        run = subprocess.run(cmd, capture_output=True, text=True)
        if run.returncode == 0:
            break
        missing = set(re.findall(r"No resource identifier found for attribute '(\w+)' in package 'android'"
                                 r"|unable to find attribute android:(\w+)", run.stderr))
        missing = {a or b for a, b in missing}
        if not missing:
            sys.exit("aapt failed:\n" + run.stderr)
        for root, _, files in os.walk(res_root):
            for n in files:
                if n.endswith(".xml"):
                    p = os.path.join(root, n)
                    text = open(p, encoding="utf-8").read()
                    new = re.sub(r'\s+android:(%s)="[^"]*"' % "|".join(missing), "", text)
                    new = re.sub(r'<item name="android:(%s)"[^>]*>[^<]*</item>' % "|".join(missing), "", new)
                    new = re.sub(r'<attr name="android:(%s)"\s*/>' % "|".join(missing), "", new)
                    if new != text:
                        open(p, "w", encoding="utf-8").write(new)
    else:
        sys.exit("aapt failed:\n" + run.stderr)
    for root, _, files in os.walk(gen):
        for n in files:
            if n == "R.java":
                patch_r(os.path.join(root, n))
    lay_sources()
    props = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=%s\n" % (os.path.join(base, "src", "main", "AndroidManifest.xml"),
                                                 os.path.join(T, "resources.ap_"), assets, APP_PACKAGE))


def patch_r(path):
    text = open(path, encoding="utf-8").read()
    m = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\};", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        return
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
    lstar = 0x01010647
    ids = sorted(ids + [lstar])
    arr = "{ " + ", ".join("0x%08x" % i for i in ids) + " }"
    text = text[:m.start(1) - 1] + arr + text[m.end(1) + 1:]
    place = ids.index(lstar)
    # every index at or after lStar's place moves up by one
    text = re.sub(r"public static final int (ColorStateListItem_\w+)\s*=\s*(\d+);",
                  lambda m: "public static final int %s = %d;" % (
                      m.group(1), int(m.group(2)) + (int(m.group(2)) >= place)), text)
    text = text.replace("public static final int[] ColorStateListItem = ",
                        "public static final int ColorStateListItem_android_lStar=%d;\n"
                        "        public static final int[] ColorStateListItem = " % place, 1)
    open(path, "w", encoding="utf-8").write(text)


def lay_sources():
    src = os.path.join(base, "src", "main", "java")
    dest = os.path.join(T, "build-src")
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, files in os.walk(src):
        for n in files:
            rel = os.path.relpath(os.path.join(root, n), src)
            if rel in excluded:
                continue
            d = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(os.path.join(root, n), d)


main()
