#!/usr/bin/env python3
"""Debian's framework-res.apk (API 29) lacks the newer android: attributes (android:lStar and others), so
unpack-aars.py drops them from the AARs' styleables and aapt leaves out their R.styleable indices, which
the libraries' classes read (NoSuchFieldError at run time). This puts them back into every generated
R.java: each styleable that an AAR declares with such an attribute gets its framework id (from the
Android SDK jar that the tests run on) in its sorted place, and the index fields follow.
Usage: framework-attrs.py R_DIR ANDROID_JAR FRAMEWORK_RES AAR_DIR..."""
import os, re, subprocess, sys, zipfile

r_dir, android_jar, framework = sys.argv[1:4]
known = set(re.findall(r'android:attr/(\w+):', subprocess.run(
    ['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout))
ids = {n: int(v) for n, v in re.findall(r'public static final int (\w+) = (-?\d+);', subprocess.run(
    ['javap', '-constants', '-cp', android_jar, 'android.R$attr'], capture_output=True, text=True).stdout)}

missing = {}  # styleable -> newer framework attributes it declares
for d in sys.argv[4:]:
    for dp, _, fs in os.walk(d):
        for f in fs:
            if not f.endswith('.aar'):
                continue
            with zipfile.ZipFile(os.path.join(dp, f)) as z:
                for n in z.namelist():
                    if not re.match(r'res/values/[^/]+\.xml$', n):
                        continue
                    s = z.read(n).decode('utf-8', 'replace')
                    for name, body in re.findall(r'<declare-styleable name="([^"]+)"[^>]*>(.*?)</declare-styleable>', s, re.S):
                        for a in re.findall(r'<attr name="android:(\w+)"', body):
                            if a not in known and a in ids:
                                missing.setdefault(name.replace('.', '_'), set()).add(a)

array_re = re.compile(r'(public static final int\[\] (\w+) = \{)([^}]*)(\};)')
field_re = re.compile(r'public static int (\w+) = (\d+);')
for dp, _, fs in os.walk(r_dir):
    for f in fs:
        if f != 'R.java':
            continue
        p = os.path.join(dp, f)
        s = open(p, encoding='utf-8').read()
        start = s.find('public static final class styleable {')
        if start < 0:
            continue
        head, body = s[:start], s[start:]
        arrays = {m.group(2): [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(3))] for m in array_re.finditer(body)}
        changed = {}
        for name, attrs in missing.items():
            if name not in arrays:
                continue
            old = arrays[name]
            new = sorted(set(old) | {ids[a] for a in attrs})
            if new != old:
                changed[name] = (old, new, [a for a in sorted(attrs) if ids[a] not in old])
        if not changed:
            continue

        def array(m):
            c = changed.get(m.group(2))
            if not c:
                return m.group(0)
            return m.group(1) + '\n            ' + ', '.join('0x%08x' % v for v in c[1]) + '\n        ' + m.group(4)

        def field(m):
            name, idx = m.group(1), int(m.group(2))
            owner = max((a for a in arrays if name.startswith(a + '_')), key=len, default=None)
            if owner not in changed:
                return m.group(0)
            old, new, _ = changed[owner]
            return 'public static int %s = %d;' % (name, new.index(old[idx]))

        body = field_re.sub(field, array_re.sub(array, body))
        extra = ''.join('        public static int %s_android_%s = %d;\n' % (n, a, c[1].index(ids[a]))
                        for n, c in changed.items() for a in c[2])
        body = body.replace('public static final class styleable {\n', 'public static final class styleable {\n' + extra, 1)
        open(p, 'w', encoding='utf-8').write(head + body)
