#!/usr/bin/env python3
"""Which excluded files block the given files? Compiles the included set plus the targets, pulls in the
excluded files that declare the names reported unresolved, repeats, and prints the errors left, by file.
Usage: closure.py FILE... (paths under src/main/java or stubs)"""
import os, re, subprocess, sys, tempfile, collections
root = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
os.chdir(root)
excluded = [l.strip() for l in open('excluded-sources.txt') if l.strip() and not l.startswith('#')]
decl = re.compile(r'^(?:[\w@().", ]*\s)?(?:class|interface|object|typealias|fun(?:\s*<[^>]*>)?\s+(?:[\w.<>?, ]+\.)?|val\s+(?:[\w.<>?, ]+\.)?|var\s+(?:[\w.<>?, ]+\.)?)\s*(\w+)', re.M)
index = collections.defaultdict(set); pkg_of = {}
for f in excluded:
    if not os.path.exists(f): continue
    src = open(f, errors='ignore').read()
    m = re.search(r'^\s*package\s+([\w.]+)', src, re.M); pkg = m.group(1) if m else ''
    pkg_of[f] = pkg
    for n in set(decl.findall(src)): index[n].add(f)
    index[os.path.splitext(os.path.basename(f))[0]].add(f)
def imports(f):
    try: return set(re.findall(r'^import\s+([\w.]+)', open(f, errors='ignore').read(), re.M))
    except OSError: return set()
targets = set(sys.argv[1:]); added = set(targets)
for it in range(12):
    out = tempfile.mkdtemp(); log = out + '.log'
    srcs = ['app/target/sources/java', 'app/target/sources/stubs', 'app/target/generated-sources/r'] + sorted(added)
    with open(log, 'w') as fh: subprocess.run(['bash', 'tools/dev/kc.sh', out] + srcs, stdout=fh, stderr=subprocess.STDOUT)
    text = open(log, errors='ignore').read()
    errs = re.findall(r"^(\S+?):(\d+):\d+: error: (.*)$", text, re.M)
    new = set()
    for f, line, msg in errs:
        m = re.match(r"unresolved reference '(\w+)'", msg)
        if not m: continue
        n = m.group(1); cands = index.get(n, set()) - added
        if not cands: continue
        imp = imports(f); fp = pkg_of.get(f)
        pick = {c for c in cands if pkg_of.get(c) + '.' + n in imp or any(i.startswith(pkg_of.get(c) + '.') for i in imp) or pkg_of.get(c) == fp}
        if not pick and len(cands) <= 2: pick = cands
        new |= pick
    print(f'round {it}: {len(errs)} errors, +{len(new)} files', file=sys.stderr)
    if not new: break
    added |= new
by = collections.Counter(f for f, _, _ in errs)
print(f'{len(added)} files in the closure; errors by file:')
for f, c in by.most_common(): print(f'{c:5d} {f}')
print('log:', log)
