#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (pom.xml, exec-maven-plugin).

Maven puts no AAR on a class path, so this unpacks each AAR that the dependency plugin listed:
its classes.jar (and libs/*.jar) into target/classes (test-only AARs into target/test-classes),
its res/ for aapt. Then Debian's aapt compiles src/main/res with the libraries' resources into
R.java for the app and the libraries, and the resources apk that Robolectric reads.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def listed(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def unpack_jar(data, dest, needle):
    """Unpacks the classes; tells whether any of them uses the library's own R (needle)."""
    uses_r = False
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith(".class") and not entry.startswith("META-INF/"):
                jar.extract(entry, dest)
                uses_r = uses_r or needle in jar.read(entry)
    return uses_r


def rewrite_res(res):
    """aapt 1 rejects some resources written for aapt2; rewrite the exploded copies."""
    for folder, _, files in os.walk(res):
        values = os.path.basename(folder).startswith("values")
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(folder, name)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if values:
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
                new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def explode(aar, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, "aars", name)
    with zipfile.ZipFile(aar) as zf:
        entries = zf.namelist()
        if not os.path.isdir(out):
            os.makedirs(out)
            for entry in entries:
                if entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                    zf.extract(entry, out)
            if os.path.isdir(os.path.join(out, "res")):
                rewrite_res(os.path.join(out, "res"))
        package = ET.parse(os.path.join(out, "AndroidManifest.xml")).getroot().get("package")
        needle = (package.replace(".", "/") + "/R$").encode()
        uses_r = False
        for entry in entries:
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                uses_r = unpack_jar(zf.read(entry), classes, needle) or uses_r
    res = os.path.join(out, "res")
    return package, (res if os.path.isdir(res) else None), uses_r


def main():
    main_aars = listed("aars-main.txt")
    test_aars = [a for a in listed("aars-test.txt") if a not in main_aars]
    res_dirs, packages = [], []
    for aar in main_aars:
        package, res, uses_r = explode(aar, os.path.join(TARGET, "classes"))
        if res:
            res_dirs.append(res)
        if uses_r and package not in packages:
            packages.append(package)
    for aar in test_aars:
        explode(aar, os.path.join(TARGET, "test-classes"))

    # the tests' java.io.tmpdir (pom.xml, surefire)
    os.makedirs(os.path.join(TARGET, "tmp"), exist_ok=True)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK, "-S", os.path.join(BASE, "src", "main", "res")]
    for res in res_dirs:
        command += ["-S", res]
    if packages:
        command += ["--extra-packages", ":".join(packages)]
    command += ["-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)


if __name__ == "__main__":
    main()
