#!/usr/bin/env python3
"""Why is a file still excluded? Walks the excluded files that it reaches through imports and same-package
names, and lists those among them that have errors of their own in a whole-tree log (errs.sh).
Usage: blockers.py LOG FILE..."""
import os, re, sys, collections
root = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
os.chdir(root)
log, targets = sys.argv[1], sys.argv[2:]
excluded = {l.strip() for l in open('excluded-sources.txt') if l.strip() and not l.startswith('#')}
own = collections.Counter(m.group(1) for m in re.finditer(r'^(\S+?):\d+:\d+: error:', open(log, errors='ignore').read(), re.M))
decl = re.compile(r'^(?:(?:public|internal|private|abstract|open|final|sealed|data|enum|annotation|inline|value|const|suspend|fun|operator|infix|@\w+(?:\([^)]*\))?)\s+)*(?:class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
files = [os.path.join(d, f) for base in ('src/main/java', 'stubs') for d, _, fs in os.walk(base) for f in fs if f.endswith(('.kt', '.java'))]
src, pkg, names, bypkg = {}, {}, {}, collections.defaultdict(dict)
for f in files:
    s = open(f, errors='ignore').read(); src[f] = s
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M); pkg[f] = m.group(1) if m else ''
    ns = set(decl.findall(s)) | {os.path.splitext(os.path.basename(f))[0]}
    for n in ns: bypkg[pkg[f]].setdefault(n, set()).add(f)
def deps(f):
    s = src[f]; out = set()
    for imp in re.findall(r'^import\s+([\w.]+)', s, re.M):
        p, _, n = imp.rpartition('.')
        out |= bypkg.get(p, {}).get(n, set())
        if n[:1].islower() and imp in bypkg: pass
    words = set(re.findall(r'\b[A-Za-z_]\w*\b', s))
    same = bypkg.get(pkg[f], {})
    for w in words & same.keys(): out |= same[w]
    for imp in re.findall(r'^import\s+([\w.]+)\.\*', s, re.M):
        d = bypkg.get(imp, {})
        for w in words & d.keys(): out |= d[w]
    return {d for d in out if d != f}
seen, stack, parent = set(), list(targets), {}
while stack:
    f = stack.pop()
    if f in seen: continue
    seen.add(f)
    for d in deps(f):
        if d in excluded and d not in seen: parent.setdefault(d, f); stack.append(d)
roots = sorted((f for f in seen if own[f]), key=lambda f: -own[f])
print(f'{len(seen)} excluded files reached; {len(roots)} with errors of their own ({sum(own[f] for f in roots)} errors):')
for f in roots:
    chain = []; g = f
    while g in parent and len(chain) < 40: g = parent[g]; chain.append(os.path.basename(g))
    print(f'{own[f]:5d} {f}   <- {" <- ".join(chain)}')
