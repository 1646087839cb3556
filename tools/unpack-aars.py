#!/usr/bin/env python3
"""Unzips each AAR that maven-dependency-plugin copied into <target>/aar-files (repository layout) into
<target>/aars/<g>/<a>/<v>/, merges its classes.jar and libs/*.jar into <target>/classes, and rewrites the
extracted res/ (never the AAR in ~/.m2) so that Debian's aapt v1 accepts it. Usage: unpack-aars.py TARGET"""
import io, os, re, shutil, subprocess, sys, zipfile

TARGET = sys.argv[1]
SRC = os.path.join(TARGET, 'aar-files')
OUT = os.path.join(TARGET, 'aars')
CLASSES = os.path.join(TARGET, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
API = int(os.environ.get('FRAMEWORK_RES_API', '29'))


def framework_attrs():
    """Names of the attributes that framework-res.apk declares."""
    try:
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    except FileNotFoundError:
        return None
    return set(re.findall(r'android:attr/(\w+):', out))


def merge_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/') and not n.startswith('META-INF/services/') \
                    and not n.endswith('.kotlin_module'):
                continue
            dest = os.path.join(CLASSES, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(z.read(n))


def fix_res(res, attrs):
    # values dirs qualified for an API above the framework-res we link against
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > API:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = []
    for dp, _, fs in os.walk(res):
        for f in fs:
            if f.endswith('.xml'):
                files.append(os.path.join(dp, f))
    for p in files:
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
                macros[name] = val.strip()

    def inline(s):
        for _ in range(10):
            n = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if n == s:
                break
            s = n
        return s
    for p in files:
        s = open(p, encoding='utf-8').read()
        o = s
        in_values = os.path.basename(os.path.dirname(p)).startswith('values')
        if in_values:
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
            s = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', s)
            s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', s)

            def dedupe(m):
                seen, out = set(), []
                for line in m.group(0).split('\n'):
                    a = re.search(r'<attr name="([^"]+)"', line)
                    if a and '/>' in line:
                        if a.group(1) in seen:
                            continue
                        seen.add(a.group(1))
                    out.append(line)
                return '\n'.join(out)
            s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, s, flags=re.S)
        else:
            s = s.replace('"@id/', '"@+id/')
        s = inline(s)
        if attrs is not None:
            unknown = lambda n: n not in attrs
            s = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: '' if unknown(m.group(1)) else m.group(0), s)
            s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                       lambda m: '' if unknown(m.group(1)) else m.group(0), s)
            s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), s)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    attrs = framework_attrs()
    for dp, _, fs in os.walk(SRC):
        for f in fs:
            if not f.endswith('.aar'):
                continue
            rel = os.path.relpath(dp, SRC).split(os.sep)  # g parts..., a, v
            g, a, v = '.'.join(rel[:-2]), rel[-2], rel[-1]
            dest = os.path.join(OUT, g, a, v)
            stamp = os.path.join(dest, '.unpacked')
            if os.path.exists(stamp):
                continue
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(os.path.join(dp, f)) as z:
                z.extractall(dest)
                for n in z.namelist():
                    if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                        merge_jar(z.read(n))
            if os.path.isdir(os.path.join(dest, 'res')):
                fix_res(os.path.join(dest, 'res'), attrs)
            open(stamp, 'w').close()


main()
