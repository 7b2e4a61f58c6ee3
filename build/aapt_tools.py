#!/usr/bin/env python3
"""Helpers of build/android-res.sh for Debian's aapt (v1, API 29).

fix-res RES_DIR            rewrites an AAR's values XML into forms aapt v1 reads
ids OUT.xml DIR...          declares every @+id name found in the layouts/menus/xml of DIRs
library-r MERGED_R.txt OUT PKG=R.txt...   writes R.java of each library package from its names
"""
import glob, os, re, sys


def fix_res(res):
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
        new = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        macros = dict(re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', new))
        if macros:
            new = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', new)
            for k, v in macros.items():
                new = new.replace('@macro/' + k, v)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def declare_ids(out, dirs):
    names = set()
    for d in dirs:
        for path in glob.glob(os.path.join(d, '**', '*.xml'), recursive=True):
            if os.path.basename(os.path.dirname(path)).startswith('values'):
                continue
            names.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(path, encoding='utf-8', errors='replace').read()))
    with open(out, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for n in sorted(names):
            f.write('  <item type="id" name="%s"/>\n' % n)
        f.write('</resources>\n')


def library_r(merged, out, specs):
    values = {}
    for line in open(merged):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    for spec in specs:
        pkg, rtxt = spec.split('=', 1)
        classes = {}
        for line in open(rtxt):
            parts = line.split(' ', 3)
            if len(parts) < 3 or (parts[1], parts[2]) not in values:
                continue
            kind, value = values[(parts[1], parts[2])]
            classes.setdefault(parts[1], []).append('    public static final %s %s = %s;' % (kind, parts[2], value))
        d = os.path.join(out, pkg)
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n' % pkg)
            for cls, lines in sorted(classes.items()):
                f.write('  public static final class %s {\n%s\n  }\n' % (cls, '\n'.join(lines)))
            f.write('}\n')


if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == 'fix-res':
        fix_res(args[0])
    elif cmd == 'ids':
        declare_ids(args[0], args[1:])
    elif cmd == 'library-r':
        library_r(args[0], args[1], args[2:])
