package net.obretro.commons.controllers
