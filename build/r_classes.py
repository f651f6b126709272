"""Writes each library's R.java from its R.txt, with the final ids that aapt gave the app (target/aapt/R.txt)."""
import os
import re
import sys

app_txt, out_dir = sys.argv[1], sys.argv[2]
ids = {}
for line in open(app_txt):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    ids[(typ, name)] = (kind, value)

for lib in sys.argv[3:]:
    package = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1)
    if package == "com.mj6789.lxkj":
        continue
    types = {}
    for line in open(os.path.join(lib, "R.txt")):
        parts = line.split(" ", 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in ids:
            continue
        kind, value = ids[(parts[1], parts[2])]
        types.setdefault(parts[1], []).append(
            f"    public static final {kind} {parts[2]} = {value};\n")
    path = os.path.join(out_dir, package.replace(".", "/"))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w") as out:
        out.write(f"package {package};\n\npublic final class R {{\n")
        for typ, fields in types.items():
            out.write(f"  public static final class {typ} {{\n{''.join(fields)}  }}\n")
        out.write("}\n")
