#!/usr/bin/env python3
"""Stand-in for the three outside services that src/main/java/MainKt.kt calls: the neftegas.info
catalog page, the api-fns.ru search and multinfo API and the export-base.ru company API, all on one
port of this machine. It answers from stubs/companies.json and takes any key.
Usage: python3 stubs/server.py [PORT]   (PORT defaults to 8080)"""
import html
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "companies.json"), encoding="utf-8") as f:
    DATA = json.load(f)
COMPANIES = DATA["companies"]


def ul(c):
    return {"НаимСокрЮЛ": c["legal_name"], "ОснВидДеят": c["main_okved_code"] + " " + c["main_okved_name"],
            "ИНН": c["inn"], "ОГРН": c["ogrn"], "ДатаОГРН": c["reg_date"], "АдресПолн": c["address"]}


def ip(c):
    return {"ИННФЛ": c["inn"], "ФИОПолн": c["ceo_name"], "ОГРНИП": c["ogrn"], "ДатаОГРН": c["reg_date"],
            "Адрес": {"АдресПолн": c["address"], "КодРегион": c["inn"][:2]},
            "ОснВидДеят": {"Код": c["main_okved_code"], "Текст": c["main_okved_name"]}}


def under(code, codes):
    return any(code == k or code.startswith(k + ".") for k in codes)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path == "/catalog/transport-i-khranenie-nefti-i-gaza/stroitelstvo-i-remont/":
            titles = "".join('<div class="catalog-company-list-title"><h2>%s</h2></div>' % html.escape(n, False)
                             for n in DATA["catalog"])
            self.answer("text/html", "<html><body>%s</body></html>" % titles)
        elif url.path == "/api/search":
            words = q.get("q", "").lower().split()
            found = [{"ЮЛ": ul(c)} for c in COMPANIES if all(w in c["legal_name"].lower() for w in words)]
            self.answer_json({"Count": len(found), "items": found})
        elif url.path == "/api/multinfo":
            found = [c for c in COMPANIES if c["ogrn"] == q.get("req")]
            self.answer_json({"items": [{"ИП": ip(c)} if len(c["ogrn"]) == 15 else {"ЮЛ": ul(c)} for c in found]})
        elif url.path == "/api/company/":
            codes = q.get("main_okved_code", "").split(",")
            self.answer_page([c for c in COMPANIES if under(c["main_okved_code"], codes)])
        elif url.path == "/api/new_company/":
            found = [c for c in COMPANIES if c["reg_date"] == q.get("reg_date")]
            self.answer_page(found[:int(q.get("limit", len(found)))])
        else:
            self.send_error(404)

    def answer_page(self, companies):
        self.answer_json({"companies_data": companies, "current_page": 1, "number_of_pages": 1})

    def answer_json(self, value):
        self.answer("application/json", json.dumps(value, ensure_ascii=False))

    def answer(self, content_type, text):
        body = text.encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", content_type + "; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    HTTPServer(("localhost", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
