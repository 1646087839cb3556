#!/usr/bin/env python3
"""Resolves android-deps.txt the way Gradle would and writes the flat dependency lists of
android-libs/pom.xml and android-test-libs/pom.xml (between the GENERATED markers) and aar-order.txt.

Gradle semantics: the highest version of an artifact wins, [x,x] ranges count as x, the type comes from
the target POM's <packaging>, and `align <group>` raises every artifact of a group to its highest version.
POMs are fetched with Maven itself (a throwaway pom of type=pom dependencies), so only Maven talks to
the registry."""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            rank = {'alpha': 0, 'beta': 0, 'rc': 0}.get(re.sub(r'\d+', '', p).lower(), 1)
            out.append((rank, 0, p))
    out.append((1, 0, ''))
    return out


def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')


def fetch(coords):
    """Fetches the POMs of the given (g, a, v) through one Maven run."""
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords:
        return []
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in coords)
    pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>tmp</groupId><artifactId>poms</artifactId><version>1</version><packaging>pom</packaging>'
           f'<dependencies>{deps}</dependencies></project>')
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(pom)
        subprocess.run(['mvn', '-B', '-q', '-fae', 'dependency:resolve', '-DexcludeTransitive=true'],
                       cwd=d, capture_output=True)
    return [c for c in coords if not os.path.exists(pom_path(*c))]


_poms = {}


def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def load(g, a, v):
    """(packaging, [(g, a, v, scope, optional)], props) of a POM, parents merged."""
    key = (g, a, v)
    if key in _poms:
        return _poms[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    root = ET.parse(p).getroot()
    props, mgmt, parent_deps = {}, {}, []
    par = root.find(NS + 'parent')
    if par is not None:
        pg, pa, pv = text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version')
        _, _, pprops, pmgmt = load(pg, pa, pv)
        props.update(pprops)
        mgmt.update(pmgmt)
        props.update({'project.parent.version': pv, 'parent.version': pv})
    props.update({'project.version': v, 'version': v, 'project.groupId': g, 'pom.version': v})
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()

    def sub(s):
        for _ in range(5):
            if not s or '${' not in s:
                break
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            dg, da, dv = sub(text(d, 'groupId')), sub(text(d, 'artifactId')), sub(text(d, 'version'))
            if text(d, 'scope') == 'import' and dv:
                _, _, _, imgmt = load(dg, da, dv)
                for k, val in imgmt.items():
                    mgmt.setdefault(k, val)
            elif dv:
                mgmt[(dg, da)] = dv
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
            dv = sub(text(d, 'version')) or mgmt.get((dg, da))
            deps.append((dg, da, dv, text(d, 'scope') or 'compile', (text(d, 'optional') or '') == 'true'))
    packaging = text(root, 'packaging') or 'jar'
    _poms[key] = (packaging, deps, props, mgmt)
    return _poms[key]


def clean(v):
    if not v:
        return v
    m = re.match(r'^[\[(]([^,\])]*)(,([^\])]*))?[\])]$', v)
    if m:
        lo, hi = m.group(1).strip(), (m.group(3) or '').strip()
        return lo or hi
    return v


def main():
    roots, aligns, skips = [], [], set()
    for line in open(os.path.join(ROOT, 'android-deps.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        kind, arg = line.split(None, 1)
        if kind in ('main', 'test'):
            g, a, v = arg.split(':')
            roots.append((kind, g, a, v))
        elif kind == 'align':
            aligns.append(arg)
        elif kind == 'skip':
            skips.add(arg)
    while True:
        versions, edges, scope_of, missing = {}, {}, {}, set()
        for kind, g, a, v in roots:
            versions[(g, a)] = max(versions.get((g, a), v), v, key=vkey)
        changed = True
        while changed:
            changed = False
            for ga, v in list(versions.items()):
                for al in aligns:
                    if ga[0] == al:
                        top = max((vv for (gg, _), vv in versions.items() if gg == al), key=vkey)
                        if top != v:
                            versions[ga] = v = top
                            changed = True
            todo = [(g, a, v) for (g, a), v in versions.items() if (g, a, v) not in _poms]
            missing |= set(fetch(todo))
            for (g, a), v in list(versions.items()):
                if (g, a, v) in missing:
                    continue
                _, deps, _, _ = load(g, a, v)
                out = []
                for dg, da, dv, scope, opt in deps:
                    if scope not in ('compile', 'runtime') or opt or f'{dg}:{da}' in skips:
                        continue
                    dv = clean(dv)
                    if not dv:
                        continue
                    out.append((dg, da))
                    if (dg, da) not in versions or vkey(dv) > vkey(versions[(dg, da)]):
                        versions[(dg, da)] = dv
                        changed = True
                edges[(g, a)] = out
        break
    if missing:
        print('cannot fetch POMs:', sorted(':'.join(m) for m in missing), file=sys.stderr)
        sys.exit(1)
    # which graph: reachable from a main root, else test
    def reach(starts):
        seen, stack = set(), list(starts)
        while stack:
            x = stack.pop()
            if x in seen:
                continue
            seen.add(x)
            stack.extend(edges.get(x, []))
        return seen
    main_set = reach([(g, a) for k, g, a, v in roots if k == 'main'])
    test_set = reach([(g, a) for k, g, a, v in roots if k == 'test']) - main_set
    def typ(g, a):
        p = _poms[(g, a, versions[(g, a)])][0]
        return 'aar' if p == 'aar' else 'jar'
    def render(items):
        s = ''
        for g, a in sorted(items):
            t = typ(g, a)
            if t == 'jar' and _poms[(g, a, versions[(g, a)])][0] == 'pom':
                continue
            s += (f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                  f'<version>{versions[(g, a)]}</version><type>{t}</type>'
                  f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
                  f'</dependency>\n')
        return s
    for mod, items in (('android-libs', main_set), ('android-test-libs', test_set)):
        path = os.path.join(ROOT, mod, 'pom.xml')
        src = open(path).read()
        src = re.sub(r'(<!-- GENERATED BEGIN -->\n).*?(\s*<!-- GENERATED END -->)',
                     lambda m: m.group(1) + render(items) + m.group(2).lstrip('\n').rjust(0), src, flags=re.S)
        open(path, 'w').write(src)
    # dependents first, for aapt's overlay order
    order, seen = [], set()
    def visit(x):
        if x in seen:
            return
        seen.add(x)
        for y in edges.get(x, []):
            visit(y)
        order.append(x)
    for x in sorted(main_set | test_set):
        visit(x)
    with open(os.path.join(ROOT, 'aar-order.txt'), 'w') as f:
        for g, a in reversed(order):
            if typ(g, a) == 'aar':
                f.write(f'{g}:{a}:{versions[(g, a)]}\n')
    print(f'{len(main_set)} main, {len(test_set)} test artifacts')


if __name__ == '__main__':
    main()
