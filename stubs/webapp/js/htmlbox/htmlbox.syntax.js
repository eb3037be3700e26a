/* Stand-in for HtmlBox's htmlbox.syntax.js (no registry serves HtmlBox): nothing to do, htmlbox.min.js leaves the textarea plain. */
