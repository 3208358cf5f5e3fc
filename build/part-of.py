#!/usr/bin/env python3
"""Prints the part (build/exclude/<part>.txt) that owns each path given on stdin (relative to src/main/java)."""
import sys
PREFIX = [
    ("net/obretro/catalogue/gifts/", "billing"), ("net/obretro/catalogue/tv/", "player"),
    ("net/obretro/catalogue/atv/member/", "video"), ("net/obretro/catalogue/", "catalogue"),
    ("net/obretro/core/catalogue/", "catalogue"), ("net/obretro/core/adapter/", "catalogue"),
    ("net/obretro/core/presenters/", "catalogue"), ("net/obretro/itemlist/atv/", "catalogue"),
    ("net/obretro/tv/categories/main/", "catalogue"), ("net/obretro/promotion/", "catalogue"),
    ("androidx/leanback/", "catalogue"),
    ("net/obretro/video/", "video"), ("net/obretro/player/", "player"), ("net/obretro/player2/", "player"),
    ("net/obretro/auth/", "account"), ("net/obretro/binding/", "account"), ("net/obretro/device/", "account"),
    ("net/obretro/shared/login/", "account"), ("net/obretro/tos/", "account"), ("net/obretro/supportinfo/", "account"),
    ("net/obretro/tv/profile/", "account"), ("net/obretro/tv/about/", "account"), ("net/obretro/tv/settings/", "account"),
    ("net/obretro/tv/auth/check/", "account"),
    ("net/obretro/billing/", "billing"), ("net/obretro/purchase/", "billing"), ("net/obretro/purchases/", "billing"),
    ("net/obretro/bundles/", "billing"), ("net/obretro/redeem/", "billing"), ("net/obretro/loyalty/", "billing"),
    ("net/obretro/giap/", "billing"), ("net/obretro/mixplat/", "billing"),
    ("net/obretro/parentalcontrol/", "parental"),
    ("net/obretro/tv/search/", "system"), ("net/obretro/tv/recommendation/", "system"), ("net/obretro/tv/deeplinking/", "system"),
    ("net/obretro/download/", "system"), ("net/obretro/tv/navigation/", "system"), ("net/obretro/tv/platform/", "system"),
    ("net/obretro/tv/dagger/", "system"), ("net/obretro/tv/helpers/", "system"), ("net/obretro/tv/utils/", "system"),
    ("net/obretro/tv/", "old"), ("android/support/", "old"), ("androidx/", "core"), ("net/obretro/", "core"),
]
for line in sys.stdin:
    p = line.strip()
    if not p: continue
    part = next((v for k, v in PREFIX if p.startswith(k)), "core")
    if p.startswith("net/obretro/tv/") and p.count("/") == 3: part = "system"
    print(part, p)
