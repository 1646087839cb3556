#!/usr/bin/env python3
"""Debian's aapt v1 always gives attributes type 0x01 ("First type is not attr!"), while the code's literal
animation ids (values/public.xml) are of type 0x7f01. tools/aapt.sh hands aapt the anim pins under type
0x7f02, and this swaps types 0x01 and 0x02 of package 0x7f afterwards, so that anim is 0x7f01 and attr
0x7f02: in resources.ap_ (the table's type string pool, type chunks and every reference in it, and each
compiled XML's attribute id map and typed values) and in the generated R.java files. App attributes keep
their order, so sorted styleables, style bags and XML attributes stay sorted.
Usage: anim-ids.py RESOURCES_AP R_DIR"""
import os, re, struct, sys, zipfile

ap, r_dir = sys.argv[1:3]
REFS = (1, 2, 7, 8)  # TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE


def swap(v):
    return v ^ 0x30000 if v >> 24 == 0x7f and (v >> 16) & 0xff in (1, 2) else v


def swap_at(b, o):
    struct.pack_into('<I', b, o, swap(struct.unpack_from('<I', b, o)[0]))


def swap_value(b, o):  # Res_value at o: size, res0, dataType, data
    if b[o + 3] in REFS:
        swap_at(b, o + 4)


def table(b):
    o = struct.unpack_from('<H', b, 2)[0]
    while o < len(b):
        typ, hsz, size = struct.unpack_from('<HHI', b, o)
        if typ == 0x0200 and struct.unpack_from('<I', b, o + 8)[0] == 0x7f:
            package(b, o, hsz, size)
        o += size


def package(b, p, hsz, size):
    ts = p + struct.unpack_from('<I', b, p + 268)[0]  # type string pool: swap the offsets of types 1 and 2
    offs = ts + struct.unpack_from('<H', b, ts + 2)[0]
    b[offs:offs + 8] = b[offs + 4:offs + 8] + b[offs:offs + 4]
    o = p + hsz
    while o < p + size:
        typ, chsz, csz = struct.unpack_from('<HHI', b, o)
        if typ in (0x0201, 0x0202) and b[o + 8] in (1, 2):
            b[o + 8] ^= 3
        if typ == 0x0201:
            count, start = struct.unpack_from('<II', b, o + 12)
            for i in range(count):
                e = struct.unpack_from('<I', b, o + chsz + 4 * i)[0]
                if e == 0xffffffff:
                    continue
                e += o + start
                esz, flags = struct.unpack_from('<HH', b, e)
                if flags & 1:  # a bag: parent, count, then (name, Res_value) pairs
                    swap_at(b, e + 8)
                    for j in range(struct.unpack_from('<I', b, e + 12)[0]):
                        m = e + esz + 12 * j
                        swap_at(b, m)
                        swap_value(b, m + 4)
                else:
                    swap_value(b, e + esz)
        o += csz


def xml(b):
    o = struct.unpack_from('<H', b, 2)[0]
    while o < len(b):
        typ, hsz, size = struct.unpack_from('<HHI', b, o)
        if typ == 0x0180:  # resource map: the attribute ids of the first strings
            for a in range(o + hsz, o + size, 4):
                swap_at(b, a)
        elif typ == 0x0102:  # start element: its attributes' typed values
            ext = o + hsz
            start, asz, count = struct.unpack_from('<HHH', b, ext + 8)
            for i in range(count):
                swap_value(b, ext + start + asz * i + 12)
        o += size


with zipfile.ZipFile(ap) as z:
    entries = [(i, bytearray(z.read(i))) for i in z.infolist()]
for i, b in entries:
    if i.filename == 'resources.arsc':
        table(b)
    elif i.filename.endswith('.xml') and b[:2] == b'\x03\x00':
        xml(b)
with zipfile.ZipFile(ap, 'w') as z:
    for i, b in entries:
        z.writestr(i, bytes(b))

for dp, _, fs in os.walk(r_dir):
    for f in fs:
        if f == 'R.java':
            p = os.path.join(dp, f)
            s = open(p, encoding='utf-8').read()
            open(p, 'w', encoding='utf-8').write(
                re.sub(r'0x7f0([12])', lambda m: '0x7f0' + '21'[int(m.group(1)) - 1], s))
