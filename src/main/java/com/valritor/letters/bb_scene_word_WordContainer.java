/*
 * Shows one word of the puzzle as a row of letter places, takes letters from the scene's tile
 * area, checks the word once every visible place is filled, and fills places from the answer as
 * hints. Place objects are kept when the word changes: initWith3 hides them all, then resizes and
 * shows the first word-length ones and creates any extra places needed. Status 0 and 2 dim the
 * container, and only status 1 takes touches. Status 2 also marks every visible place solved. The
 * enclosing WordScene's status bar, tile area and word area are called directly. A timer action
 * flashes the container when a full word is wrong.
 */
package com.valritor.letters;

class bb_scene_word_WordContainer extends bb_node2d_Node2d implements bb_action_IActionCallback, bb_scene_IUserInputReceiver
{
	// Fields
	String f_word;
	/**
	 * Only grows, so places past the current word's length stay hidden; that is why most loops
	 * skip places that are not visible.
	 */
	bb_collections_ArrayList9 f_places;
	bb_node2d_Node2d f_placeBlock;
	String f_hint;
	boolean f_isHintAllowed;
	int f_status;
	bb_timer_TimerAction f_blinkTimer;
	/**
	 * Counts blink-timer completions; the blink stops on the sixth.
	 */
	int f_blinkCount;
	
	// Constructors
	bb_scene_word_WordContainer()
	{
		super();
		f_word = "";
		f_places = null;
		f_placeBlock = null;
		f_hint = "";
		f_isHintAllowed = false;
		f_status = 0;
		f_blinkTimer = null;
		f_blinkCount = 0;
	}
	
	/**
	 * Builds a mask with the letter of each solved place (status 2) and "*" for the rest, in the
	 * form applyPartialSolution accepts.
	 */
	public String m_getSolvedLetters()
	{
		String s = "";
		int i = 0;
		for(int t_k = 0; t_k < f_word.length(); t_k = t_k + 1)
		{
			bb_scene_word_Place t_place = f_places.m_Get(t_k);
			if(t_place.f_status == 2)
			{
				s = s + t_place.f_phraseLetter;
				i += 1;// разгаданная
			} else
			{
				s = s + "*";// не разгаданная
			}
		}
		// initWith3 opens the last three letters as solved, so at least one more solved place is
		// needed. Example: six letters with places 0, 4 and 5 solved gives i = 3 and an empty
		// result.
		if(i <= 3)
		{
			s = "";
		}
		return s;
	}
	
	@Override
	public boolean m_receiveInput()
	{
		// Only a visible, active container reacts. A touch on a place holding a letter sends that
		// letter back and consumes the input.
		if(m_visible())
		{
			if(f_status == 1)
			{
				if(bb_input.bb_input_TouchHit(0) != 0)
				{
					for(int t_i = 0; t_i < f_places.m_Size(); t_i = t_i + 1)
					{
						bb_scene_word_Place t_place = f_places.m_Get(t_i);
						if(t_place.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0)) && t_place.f_letterNode != null)
						{
							bb_director.bb_director_soundManager.m_playSound(0, -1);
							m_removeLetter(t_i);
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	public bb_scene_word_WordContainer g_new(float t_width, float t_height)
	{
		super.g_new();
		m_setSize(t_width, t_height, true, true);
		f_places = new bb_collections_ArrayList9().g_new();
		f_placeBlock = new bb_node2d_Node2d().g_new();
		// The block is anchored at its right edge and vertical middle, and initWith3 and
		// alignPlaceBlock position it through that point.
		f_placeBlock.m_setAnchorPoint(1.0f, 0.5f);
		m_addChild(f_placeBlock);
		return this;
	}
	
	/**
	 * Leaves f_places and f_placeBlock null, so the place methods need g_new instead.
	 */
	public bb_scene_word_WordContainer g_new2()
	{
		super.g_new();
		return this;
	}
	
	public boolean m_allPlacesFull()
	{
		for(int t_i = 0; t_i < f_places.m_Size(); t_i = t_i + 1)
		{
			bb_scene_word_Place t_place = f_places.m_Get(t_i);
			// не все проверять
			if(t_place.m_visible())
			{
				// Removed letters are hidden rather than destroyed, so a place is full only when
				// its node exists and is visible.
				if(t_place.f_letterNode == null || !t_place.f_letterNode.m_visible())
				{
					return false;
				}
			}
		}
		return true;
	}
	
	public void m_setStatusBarMessage()
	{
		// A full word that reaches here was wrong, so that message takes priority. Otherwise the
		// hint shows if one exists and was allowed, else the bar is cleared.
		if(m_allPlacesFull())
		{
			((m_scene() instanceof bb_scene_word_WordScene) ? (bb_scene_word_WordScene)m_scene() : null).f_statusBar.m_showMessage(bb_textmanager_TextManager.g_notTheWord[bb_data2_Data.g_language]);
			return;
		} else
		{
			if(f_hint.length() > 0 && f_isHintAllowed)
			{
				((m_scene() instanceof bb_scene_word_WordScene) ? (bb_scene_word_WordScene)m_scene() : null).f_statusBar.m_showMessage(f_hint);
				return;
			}
		}
		((m_scene() instanceof bb_scene_word_WordScene) ? (bb_scene_word_WordScene)m_scene() : null).f_statusBar.m_hideMessage();
	}
	
	public void m_setStatusVisuals()
	{
		if(f_status == 0)
		{
			m_setAlpha(0.5f, true);
		} else
		{
			if(f_status == 1)
			{
				m_setAlpha(1.0f, true);
			} else
			{
				if(f_status == 2)
				{
					m_setAlpha(0.5f, true);
				}
			}
		}
	}
	
	public void m_setStatus(int t_newStatus)
	{
		f_status = t_newStatus;
		if(f_status == 1)
		{
			m_setStatusBarMessage();
		} else
		{
			if(f_status == 2)
			{
				for(int t_i = 0; t_i < f_places.m_Size(); t_i = t_i + 1)
				{
					bb_scene_word_Place t_place = f_places.m_Get(t_i);
					// не все проверять
					if(t_place.m_visible())
					{
						t_place.m_setStatus(2);
					}
				}
			}
		}
		m_setStatusVisuals();
	}
	
	/**
	 * Updates only the expected letters and needs at least newWord.length places; layout and
	 * visibility are left unchanged.
	 */
	public void m_changeWord(String t_newWord, String t_newHint)
	{
		f_word = t_newWord;
		f_hint = t_newHint;
		for(int t_ch = 0; t_ch < f_word.length(); t_ch = t_ch + 1)
		{
			bb_scene_word_Place t_place = f_places.m_Get(t_ch);
			t_place.f_phraseLetter = bb_std_lang.slice(f_word, t_ch, t_ch + 1);
		}
	}
	
	public void m_blinkBar()
	{
		// Restarts a running blink by removing and resetting the timer before it is added again.
		// Alpha starts at 0 and onActionComplete toggles it.
		if(f_blinkTimer != null)
		{
			m_removeAction(f_blinkTimer);
			f_blinkTimer.m_reset();
		} else
		{
			f_blinkTimer = new bb_timer_TimerAction().g_new(200, 0, this, true);
		}
		f_blinkCount = 0;
		m_setAlpha(0.0f, true);
		m_addAction(f_blinkTimer);
	}
	
	public void m_checkWord()
	{
		boolean found = true;
		String s = "";
		for(int t_i = 0; t_i < f_places.m_Size(); t_i = t_i + 1)
		{
			bb_scene_word_Place t_place = f_places.m_Get(t_i);
			if(t_place.m_visible())
			{
				// With any visible place still empty the word is incomplete, so no verdict is
				// given.
				if(t_place.f_letterNode == null || !t_place.f_letterNode.m_visible())
				{
					return;
				}
				if(t_place.f_letterNode.f_letter.m_text().compareTo(t_place.f_phraseLetter) != 0)
				{
					found = false;
				}
				// Collects the typed word so the word area can test whether it answers a different
				// word.
				s = s + t_place.f_letterNode.f_letter.m_text();
			}
		}
		if(found)
		{
			m_setStatus(2);
			((m_scene() instanceof bb_scene_word_WordScene) ? (bb_scene_word_WordScene)m_scene() : null).f_wordArea.m_onWordFound();
		} else
		{
			// если не это слово проверить можно ли поменять местами
			if(((m_scene() instanceof bb_scene_word_WordScene) ? (bb_scene_word_WordScene)m_scene() : null).f_wordArea.m_swapAnswer(this, s) == false)
			{
				// мигание если не это слово
				m_blinkBar();
				((m_scene() instanceof bb_scene_word_WordScene) ? (bb_scene_word_WordScene)m_scene() : null).f_statusBar.m_showMessage(bb_textmanager_TextManager.g_notTheWord[bb_data2_Data.g_language]);
			}
		}
	}
	
	public boolean m_addLetter2(String t_letter, int t_index, bb_scene_word_Place t_place)
	{
		// Fills the place only when it is visible and empty, creating a letter node on first use
		// and reusing a hidden node later.
		if(t_place.m_visible())
		{
			boolean add = false;
			// если буквы нет создание, если буква есть но скрытая показ
			if(t_place.f_letterNode == null)
			{
				t_place.f_letterNode = new bb_scene_word_PhraseLetter().g_new(t_place.m_width(), t_place.m_height(), t_letter);
				t_place.f_letterNode.m_setPosition(t_place.m_width() * 0.5f, t_place.m_height() * 0.5f);
				t_place.m_addChild(t_place.f_letterNode);
				add = true;
			} else
			{
				if(!t_place.f_letterNode.m_visible())
				{
					add = true;
				}
			}
			if(add)
			{
				// Kept so removeLetter can return the letter to the same tile slot; initWith3
				// passes -1 for letters opened in advance.
				t_place.f_letterNode.f_tileAreaIndex = t_index;
				t_place.f_letterNode.m_initWithLetter(t_letter, this);
				t_place.m_setStatus(1);
				t_place.f_letterNode.m_setAlpha(t_place.m_alpha(), true);
				// The check runs after every add, so placing the last letter triggers the verdict.
				m_checkWord();
				return true;
			}
		}
		return false;
	}
	
	public boolean m_addLetter(String t_letter, int t_index)
	{
		// Puts the letter into the first empty visible place, left to right.
		for(int t_i = 0; t_i < f_places.m_Size(); t_i = t_i + 1)
		{
			bb_scene_word_Place t_place = f_places.m_Get(t_i);
			if(m_addLetter2(t_letter, t_index, t_place))
			{
				return true;
			}
		}
		return false;
	}
	
	public void m_initWith3(String t_newWord, int t_maxWordLength, String t_newHint, boolean allowAlwaysHint)
	{
		m_visible2(true);
		m_removeAllActions();
		f_word = t_newWord;
		f_hint = t_newHint;
		// показывать подсказку 100% пока монет мало
		float p = 1.0f;
		// Hint chance is 1 with allowAlwaysHint or at most 30 coins, 0.5 for 31 to 90, and 0.25
		// above 90. Example: 50 coins gives p = 0.5.
		if(!allowAlwaysHint)
		{
			if(bb_data2_Data.g_getCoinCount() > 30)
			{
				p = 0.5f;
			}
			if(bb_data2_Data.g_getCoinCount() > 90)
			{
				p = 0.25f;
			}
		}
		f_isHintAllowed = bb_random.bb_random_Rnd() < p;
		// скрыть все места и буквы
		for(int t_i = 0; t_i < f_places.m_Size(); t_i = t_i + 1)
		{
			bb_scene_word_Place t_place = f_places.m_Get(t_i);
			if(t_place.f_letterNode != null)
			{
				t_place.f_letterNode.m_visible2(false);
			}
			t_place.m_visible2(false);
		}
		f_placeBlock.m_removeAllChildren();
		float bHeight = m_height();
		// Place width is the smaller of a height-based width and an even share of 95% of the width
		// for the longest word. Example: height 60, width 400, max length 8 gives min(52.63, 47.5)
		// = 47.5.
		float bWidth = bb_math.bb_math_Min2(bHeight / 6.0f * 5.0f / 0.95f, m_width() * 0.95f / (float)t_maxWordLength);
		f_placeBlock.m_setSize((float)t_newWord.length() * bWidth, bHeight, true, true);
		f_placeBlock.m_setPosition(m_width(), m_height() * 0.5f);
		// The first place is centred half a width from the block's left edge, and each later place
		// one width further.
		float pos = bWidth * 0.5f;
		for(int t_ch = 0; t_ch < t_newWord.length(); t_ch = t_ch + 1)
		{
			bb_scene_word_Place place;
			if(t_ch >= f_places.m_Size())
			{
				place = new bb_scene_word_Place().g_new(bWidth, bHeight, true);
				f_places.m_Add6(place);
			} else
			{
				place = f_places.m_Get(t_ch);
				place.m_setSize(bWidth, bHeight, true, true);
				if(place.f_letterNode != null)
				{
					place.f_letterNode.m_setFinalSize(bWidth, bHeight);
				}
				place.m_visible2(true);
			}
			place.m_setPosition(pos, f_placeBlock.m_height() * 0.5f);
			f_placeBlock.m_addChild(place);
			place.m_visible2(true);
			place.f_phraseLetter = bb_std_lang.slice(t_newWord, t_ch, t_ch + 1);
			// Example: for seven letters, indices 4, 5 and 6 are opened and solved. Words of three
			// letters or fewer are opened completely.
			if(t_ch >= t_newWord.length() - 3)
			{
				// последние три буквы открыты заранее
				m_addLetter2(place.f_phraseLetter, -1, place);
				place.m_setStatus(2);
			} else
			{
				place.m_setStatus(0);
			}
			pos = pos + bWidth;
		}
		// The container ends inactive and dimmed whatever the places hold.
		m_setStatus(0);
	}
	
	public void m_alignPlaceBlock(float t_maxPlaceBlockWidth)
	{
		// Puts the block's anchor at (width + max) / 2. A block as wide as the max width is then
		// centred, and shorter blocks line up with its right edge.
		f_placeBlock.m_setPosition((m_width() + t_maxPlaceBlockWidth) * 0.5f, m_height() * 0.5f);
	}
	
	public void m_removeLetter(int t_i)
	{
		bb_scene_word_Place t_place = f_places.m_Get(t_i);
		if(t_place.m_visible())
		{
			if(!t_place.m_isLocked() && t_place.f_letterNode != null && t_place.f_letterNode.m_visible())
			{
				// Read before the letter is hidden, so the status bar is refreshed only when a
				// full word becomes incomplete.
				boolean wasFull = m_allPlacesFull();
				t_place.f_letterNode.m_visible2(false);
				t_place.f_letterNode.m_removeAllActions();
				t_place.m_setStatus(0);
				((m_scene() instanceof bb_scene_word_WordScene) ? (bb_scene_word_WordScene)m_scene() : null).f_tileArea.m_addLetterFromWord(t_place.f_letterNode.f_letter.m_text(), t_place.f_letterNode.f_tileAreaIndex);
				if(wasFull)
				{
					m_setStatusBarMessage();
				}
			}
		}
	}
	
	public void m_sendWrongTilesHome()
	{
		for(int t_i = 0; t_i < f_places.m_Size(); t_i = t_i + 1)
		{
			bb_scene_word_Place t_place = f_places.m_Get(t_i);
			if(t_place.m_visible())
			{
				if(!t_place.m_isLocked() && t_place.f_letterNode != null && t_place.f_letterNode.m_visible())
				{
					// Only wrong letters in unlocked places go back; correct letters stay.
					if(t_place.f_letterNode.f_letter.m_text().compareTo(t_place.f_phraseLetter) != 0)
					{
						m_removeLetter(t_i);
					}
				}
			}
		}
	}
	
	/**
	 * Takes the expected letter out of the tile area into this place. It returns false for hidden
	 * or already filled places and leaves marking it solved to the caller.
	 */
	public boolean m_revealLetterAt(int t_i)
	{
		bb_scene_word_Place t_place = f_places.m_Get(t_i);
		if(t_place.m_visible())
		{
			if(t_place.f_letterNode == null || !t_place.f_letterNode.m_visible())
			{
				int t_letterIndex = ((m_scene() instanceof bb_scene_word_WordScene) ? (bb_scene_word_WordScene)m_scene() : null).f_tileArea.m_removeTileWithLetter(t_place.f_phraseLetter);
				m_addLetter2(t_place.f_phraseLetter, t_letterIndex, t_place);
				return true;
			}
		}
		return false;
	}
	
	public boolean m_revealWholeWord()
	{
		// Clearing wrong tiles first empties their places so they can take the correct letters.
		m_sendWrongTilesHome();
		boolean revealed = false;
		for(int t_i = 0; t_i < f_word.length(); t_i = t_i + 1)
		{
			if(m_revealLetterAt(t_i))
			{
				revealed = true;
			}
		}
		return revealed;
	}
	
	public boolean m_applyPartialSolution(String correctLetters)
	{
		boolean revealed = false;
		// The mask must match the word's length, and each non-star character must equal the word's
		// letter; one mismatch returns false before anything changes. Example: word "PLANET", mask
		// "P**NET" reveals place 0, while 3 to 5 are already solved.
		if(correctLetters.length() == f_word.length())
		{
			for(int t_i = 0; t_i < f_word.length(); t_i = t_i + 1)
			{
				// проверка на валидность, звёздочки пропускаем
				if(bb_std_lang.slice(correctLetters, t_i, t_i + 1).compareTo("*") != 0)
				{
					if(bb_std_lang.slice(f_word, t_i, t_i + 1).compareTo(bb_std_lang.slice(correctLetters, t_i, t_i + 1)) != 0)
					{
						return false;
					}
				}
			}
			for(int t_i3 = 0; t_i3 < correctLetters.length(); t_i3 = t_i3 + 1)
			{
				bb_scene_word_Place t_place = f_places.m_Get(t_i3);
				if(t_place.f_status == 0)
				{
					if(bb_std_lang.slice(correctLetters, t_i3, t_i3 + 1).compareTo("*") != 0)
					{
						m_revealLetterAt(t_i3);
						t_place.m_setStatus(2);
						revealed = true;
					}
				}
			}
		}
		return revealed;
	}
	
	public boolean m_revealOneLetter()
	{
		m_sendWrongTilesHome();
		// Starts at a random place and walks forward with wrap-around until one accepts a letter.
		// Example: five places, start 3, tries 3, 4, 0, 1, 2, then returns false.
		int i = (int)bb_random.bb_random_Rnd3((float)f_places.m_Size());
		int i2 = i;
		while(!m_revealLetterAt(i2))
		{
			i2 = i2 + 1;
			if(i2 >= f_places.m_Size())
			{
				i2 = 0;
			}
			if(i2 == i)
			{
				return false;
			}
		}
		f_places.m_Get(i2).m_setStatus(2);
		return true;
	}
	
	@Override
	public void m_onActionComplete(bb_action_Action t_action, bb_node2d_Node2d t_node)
	{
		if(t_action == f_blinkTimer)
		{
			f_blinkCount += 1;
			// Completions one to five toggle alpha between 0 and 1. The sixth restores the status
			// alpha and stops the timer.
			if(f_blinkCount > 5)
			{
				m_setStatusVisuals();
				m_removeAction(t_action);
			} else
			{
				if(m_alpha() == 1.0f)
				{
					m_setAlpha(0.0f, true);
				} else
				{
					m_setAlpha(1.0f, true);
				}
			}
		}
		bb_scene_word_PhraseLetter l = ((t_node instanceof bb_scene_word_PhraseLetter) ? (bb_scene_word_PhraseLetter)t_node : null);
		if(l != null)
		{
			// A finished action on a letter node resizes it to place 0's size, since initWith3
			// gives all places of a layout the same size.
			l.m_setSize(f_places.m_Get(0).m_width(), f_places.m_Get(0).m_height(), true, true);
		}
	}
}
